package mobi.lannevel.proto2;

public final class FlagValueBuilder extends com.google.a.k {
    private int bitField0_;
    private boolean enabled = false;

    static FlagValueBuilder create() {
        return new FlagValueBuilder();
    }

    public FlagValueBuilder mergeFrom(FlagValue other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            enabled = other.enabled;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public FlagValue build() {
        FlagValue result = new FlagValue(this);
        result.enabled = enabled;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public FlagValue buildPartial() {
        return build();
    }
}
