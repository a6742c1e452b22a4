package mobi.lannevel.proto2;

public final class IntValueBuilder extends com.google.a.k {
    private int bitField0_;
    private int value_ = 0;

    static IntValueBuilder create() {
        return new IntValueBuilder();
    }

    public IntValueBuilder mergeFrom(IntValue other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            value_ = other.value_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public IntValueBuilder a(IntValue other) {
        return mergeFrom(other);
    }

    @Override
    public IntValue build() {
        IntValue result = new IntValue(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public IntValue f() {
        return build();
    }
}
