package mobi.lannevel.proto2;

public final class LengthBuilder extends com.google.a.k {
    private int bitField0_;
    private int length = 0;

    static LengthBuilder create() {
        return new LengthBuilder();
    }

    public LengthBuilder mergeFrom(Length other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            length = other.length;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public LengthBuilder a(Length other) {
        return mergeFrom(other);
    }

    @Override
    public Length build() {
        Length result = new Length(this);
        result.length = length;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Length f() {
        return build();
    }
}
