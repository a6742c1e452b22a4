package mobi.lannevel.proto;

public final class StabilizationInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int width;
    private int height;

    private StabilizationInfoBuilder() {
    }

    static StabilizationInfoBuilder create() {
        return new StabilizationInfoBuilder();
    }

    public StabilizationInfoBuilder mergeFrom(final Viewport other) {
        if (other == Viewport.getDefaultInstance()) {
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

    public StabilizationInfoBuilder a(final Viewport other) {
        return mergeFrom(other);
    }

    @Override
    public Viewport build() {
        final Viewport result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Viewport buildPartial() {
        final Viewport result = new Viewport(this);
        result.width = width;
        result.height = height;
        result.presenceBits = bitField0_;
        return result;
    }

    public Viewport d() {
        return buildPartial();
    }
}
