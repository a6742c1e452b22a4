package mobi.lannevel.proto2;

public final class ShareInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private java.lang.Object name_ = "";
    private int id_ = 0;

    static ShareInfoBuilder create() {
        return new ShareInfoBuilder();
    }

    public ShareInfoBuilder mergeFrom(StringIntPair other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            id_ = other.id_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ShareInfoBuilder setTimeZoneId(String value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
    }

    public ShareInfoBuilder setRawOffsetMinutes(int value) {
        bitField0_ |= 0x00000002;
        id_ = value;
        return this;
    }

    @Override
    public StringIntPair build() {
        StringIntPair result = new StringIntPair(this);
        result.name_ = name_;
        result.id_ = id_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
