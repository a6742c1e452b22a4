package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2Builder extends com.google.a.k {
    private int bitField0_;
    private int id = 0;
    private List<Position2> entries = new ArrayList<Position2>();

    static ItemList2Builder create() {
        return new ItemList2Builder();
    }

    public ItemList2Builder mergeFrom(ItemList2 other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            id = other.id;
        }
        entries.addAll(other.entries);
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ItemList2Builder a(ItemList2 other) {
        return mergeFrom(other);
    }

    @Override
    public ItemList2 build() {
        ItemList2 result = new ItemList2(this);
        result.id = id;
        result.entries = Collections.unmodifiableList(new ArrayList<Position2>(entries));
        result.bitField0_ = bitField0_;
        return result;
    }

    public ItemList2 f() {
        return build();
    }
}
