package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroupBuilder extends com.google.a.k {
    private int bitField0_;
    private Object name_ = "";
    private Object label_ = "";
    private List items_ = new ArrayList();
    private int priority_ = 0;

    static ItemGroupBuilder create() {
        return new ItemGroupBuilder();
    }

    public ItemGroupBuilder mergeFrom(ItemGroup other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            label_ = other.label_;
        }
        items_.addAll(other.items_);
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            priority_ = other.priority_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ItemGroupBuilder setAddress(String value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
    }

    public ItemGroupBuilder setServiceUuid(String value) {
        bitField0_ |= 0x00000002;
        label_ = value;
        return this;
    }

    public ItemGroupBuilder addCharacteristic(PositionBuilder builderForValue) {
        items_.add(builderForValue.build());
        return this;
    }

    public ItemGroupBuilder setStatus(int value) {
        bitField0_ |= 0x00000004;
        priority_ = value;
        return this;
    }

    @Override
    public ItemGroup build() {
        ItemGroup result = new ItemGroup(this);
        result.name_ = name_;
        result.label_ = label_;
        result.items_ = Collections.unmodifiableList(new ArrayList(items_));
        result.priority_ = priority_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
