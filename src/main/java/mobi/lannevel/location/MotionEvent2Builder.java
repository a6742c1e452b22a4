package mobi.lannevel.location;

import java.util.Collections;

public final class MotionEvent2Builder extends com.google.a.k {
    static MotionEvent2Builder create() {
        return new MotionEvent2Builder();
    }

    public MotionEvent2 build() {
        MotionEvent2 result = new MotionEvent2(this);
        result.action = ActionType.ACTION_DOWN;
        result.pointers = Collections.emptyList();
        return result;
    }
}
