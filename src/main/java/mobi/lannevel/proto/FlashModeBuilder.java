package mobi.lannevel.proto;

public final class FlashModeBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int mode;

    private FlashModeBuilder() {
    }

    static FlashModeBuilder create() {
        return new FlashModeBuilder();
    }

    public FlashModeBuilder mergeFrom(final FlashMode other) {
        if (other == FlashMode.getDefaultInstance()) {
            return this;
        }
        if (other.hasMode()) {
            mode = other.mode;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public FlashModeBuilder a(final FlashMode other) {
        return mergeFrom(other);
    }

    @Override
    public FlashMode build() {
        final FlashMode result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FlashMode buildPartial() {
        final FlashMode result = new FlashMode(this);
        result.mode = mode;
        result.bitField0_ = bitField0_;
        return result;
    }

    public FlashMode d() {
        return buildPartial();
    }
}
