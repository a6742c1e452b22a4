package mobi.lannevel.proto2;

public final class BackMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private boolean value_ = false;

    static BackMessageBuilder create() {
        return new BackMessageBuilder();
    }

    public BackMessageBuilder mergeFrom(BoolValue other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            value_ = other.value_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public BoolValue build() {
        BoolValue result = new BoolValue(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public BoolValue buildPartial() {
        return build();
    }
}
