package mobi.lannevel.proto2;

public final class SizeBuilder extends com.google.a.k {
    private int bitField0_;
    private int size = 0;

    static SizeBuilder create() {
        return new SizeBuilder();
    }

    public SizeBuilder mergeFrom(Size other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            size = other.size;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public SizeBuilder a(Size other) {
        return mergeFrom(other);
    }

    @Override
    public Size build() {
        Size result = new Size(this);
        result.size = size;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Size f() {
        return build();
    }
}
