package mobi.lannevel.proto2;

public final class OffsetBuilder extends com.google.a.k {
    private int bitField0_;
    private int offset = 0;

    static OffsetBuilder create() {
        return new OffsetBuilder();
    }

    public OffsetBuilder mergeFrom(Offset other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            offset = other.offset;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public OffsetBuilder a(Offset other) {
        return mergeFrom(other);
    }

    public OffsetBuilder setOffset(int value) {
        offset = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    public Offset build() {
        Offset result = new Offset(this);
        result.offset = offset;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Offset f() {
        return build();
    }
}
