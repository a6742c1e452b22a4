package mobi.lannevel.proto2;

public final class RecordBuilder extends com.google.a.k {
    private int bitField0_;
    private Object name_ = "";
    private Object value_ = "";
    private com.google.a.o items_ = new com.google.a.o();
    private int count_ = 0;

    static RecordBuilder create() {
        return new RecordBuilder();
    }

    public RecordBuilder mergeFrom(Record other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            value_ = other.value_;
        }
        items_.addAll(other.items_);
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            count_ = other.count_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public RecordBuilder setAddress(String value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
    }

    public RecordBuilder setServiceUuid(String value) {
        bitField0_ |= 0x00000002;
        value_ = value;
        return this;
    }

    public RecordBuilder addIncludedServiceUuid(String value) {
        items_.add(value);
        return this;
    }

    public RecordBuilder setStatus(int value) {
        bitField0_ |= 0x00000004;
        count_ = value;
        return this;
    }

    @Override
    public Record build() {
        Record result = new Record(this);
        result.name_ = name_;
        result.value_ = value_;
        com.google.a.o itemsCopy = new com.google.a.o();
        itemsCopy.addAll(items_);
        result.items_ = new com.google.a.ad(itemsCopy);
        result.count_ = count_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
