package mobi.lannevel.proto;

public final class SizeBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int width;
    private int height;
    private int depth;

    private SizeBuilder() {
    }

    static SizeBuilder create() {
        return new SizeBuilder();
    }

    public SizeBuilder mergeFrom(final Size other) {
        if (other == Size.getDefaultInstance()) {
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
        if (other.hasDepth()) {
            depth = other.depth;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public SizeBuilder a(final Size other) {
        return mergeFrom(other);
    }

    @Override
    public Size build() {
        final Size result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Size buildPartial() {
        final Size result = new Size(this);
        result.width = width;
        result.height = height;
        result.depth = depth;
        result.bitField0_ = bitField0_;
        return result;
    }
}
