package mobi.lannevel.proto;

public final class BrightnessBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value;

    private BrightnessBuilder() {
    }

    static BrightnessBuilder create() {
        return new BrightnessBuilder();
    }

    public BrightnessBuilder mergeFrom(final Brightness other) {
        if (other == Brightness.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value = other.value;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public BrightnessBuilder a(final Brightness other) {
        return mergeFrom(other);
    }

    @Override
    public Brightness build() {
        final Brightness result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Brightness buildPartial() {
        final Brightness result = new Brightness(this);
        result.value = value;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Brightness d() {
        return buildPartial();
    }
}
