package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private Object name_ = "";
    private com.google.a.o tags_ = new com.google.a.o();
    private List flags_ = new ArrayList();

    static TaggedInfoBuilder create() {
        return new TaggedInfoBuilder();
    }

    public TaggedInfoBuilder mergeFrom(TaggedInfo other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name_ = other.name_;
        }
        tags_.addAll(other.tags_);
        flags_.addAll(other.flags_);
        bitField0_ |= other.bitField0_;
        return this;
    }

    public TaggedInfoBuilder setAddress(String value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
    }

    public TaggedInfoBuilder addServiceUuid(String value) {
        tags_.add(value);
        return this;
    }

    public TaggedInfoBuilder addIsPrimary(boolean value) {
        flags_.add(value);
        return this;
    }

    @Override
    public TaggedInfo build() {
        TaggedInfo result = new TaggedInfo(this);
        result.name_ = name_;
        com.google.a.o tagsCopy = new com.google.a.o();
        tagsCopy.addAll(tags_);
        result.tags_ = new com.google.a.ad(tagsCopy);
        result.flags_ = Collections.unmodifiableList(new ArrayList(flags_));
        result.bitField0_ = bitField0_;
        return result;
    }
}
