package mobi.lannevel.proto;

public final class DimensionsBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int width;
    private int height;

    private DimensionsBuilder() {
    }

    static DimensionsBuilder create() {
        return new DimensionsBuilder();
    }

    public DimensionsBuilder mergeFrom(final Dimensions2 other) {
        if (other == Dimensions2.getDefaultInstance()) {
            return this;
        }
        if (other.hasWidth()) {
            width = other.width;
            bitField0_ |= 0x00000001;
        }
        if (other.hasHeight()) {
            height = other.height;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public DimensionsBuilder a(final Dimensions2 other) {
        return mergeFrom(other);
    }

    @Override
    public Dimensions2 build() {
        final Dimensions2 result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Dimensions2 buildPartial() {
        final Dimensions2 result = new Dimensions2(this);
        result.width = width;
        result.height = height;
        result.bitField0 = bitField0_;
        return result;
    }

    public Dimensions2 d() {
        return buildPartial();
    }
}
