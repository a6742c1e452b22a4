package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppEntryBuilder extends com.google.a.k {
    private int bitField0;
    private Object name = "";
    private List items = new ArrayList();

    static AppEntryBuilder create() {
        return new AppEntryBuilder();
    }

    public AppEntryBuilder setName(String value) {
        bitField0 |= 0x00000001;
        name = value;
        return this;
    }

    public AppEntryBuilder addRange(RangeInfoBuilder builderForValue) {
        items.add(builderForValue.build());
        return this;
    }

    @Override
    public AppEntry build() {
        AppEntry result = new AppEntry(this);
        result.name = name;
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.bitField0 = bitField0;
        return result;
    }
}
