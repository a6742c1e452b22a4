package mobi.lannevel.proto.config;

public final class DimensionsBuilder extends com.google.a.k {
    private int bitField0;
    private int width;
    private int height;

    static DimensionsBuilder create() {
        return new DimensionsBuilder();
    }

    public DimensionsBuilder a(Dimensions other) {
        if ((other.bitField0 & 0x1) != 0) {
            width = other.width;
        }
        if ((other.bitField0 & 0x2) != 0) {
            height = other.height;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public Dimensions build() {
        Dimensions result = new Dimensions(this);
        result.width = width;
        result.height = height;
        result.bitField0 = bitField0;
        return result;
    }

    public Dimensions d() {
        return build();
    }
}
