package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DisplayListBuilder extends
        com.google.a.k {
    private List displays = Collections.emptyList();

    private DisplayListBuilder() {
    }

    static DisplayListBuilder create() {
        return new DisplayListBuilder();
    }

    public DisplayListBuilder mergeFrom(final DisplayList other) {
        if (other == DisplayList.getDefaultInstance()) {
            return this;
        }
        if (!other.displays.isEmpty()) {
            if (displays.isEmpty()) {
                displays = other.displays;
            } else {
                final List merged = new ArrayList(displays);
                merged.addAll(other.displays);
                displays = Collections.unmodifiableList(merged);
            }
        }
        return this;
    }

    public DisplayListBuilder a(final DisplayList other) {
        return mergeFrom(other);
    }

    @Override
    public DisplayList build() {
        final DisplayList result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DisplayList buildPartial() {
        final DisplayList result = new DisplayList(this);
        result.displays = displays;
        return result;
    }
}
