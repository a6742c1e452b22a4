package mobi.lannevel.proto;

public final class BoundsBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int left;
    private int top;

    private BoundsBuilder() {
    }

    static BoundsBuilder create() {
        return new BoundsBuilder();
    }

    public BoundsBuilder mergeFrom(final Bounds other) {
        if (other == Bounds.getDefaultInstance()) {
            return this;
        }
        if (other.hasLeft()) {
            left = other.left;
            bitField0_ |= 0x00000001;
        }
        if (other.hasTop()) {
            top = other.top;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public BoundsBuilder a(final Bounds other) {
        return mergeFrom(other);
    }

    @Override
    public Bounds build() {
        final Bounds result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Bounds buildPartial() {
        final Bounds result = new Bounds(this);
        result.left = left;
        result.top = top;
        result.presenceBits = bitField0_;
        return result;
    }

    public Bounds d() {
        return buildPartial();
    }
}
