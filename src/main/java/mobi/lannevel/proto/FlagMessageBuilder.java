package mobi.lannevel.proto;

public final class FlagMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean flag_;

    private FlagMessageBuilder() {
    }

    static FlagMessageBuilder create() {
        return new FlagMessageBuilder();
    }

    public FlagMessageBuilder mergeFrom(final FlagMessage other) {
        if (other == FlagMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasFlag()) {
            flag_ = other.flag_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public FlagMessageBuilder a(final FlagMessage other) {
        return mergeFrom(other);
    }

    @Override
    public FlagMessage build() {
        final FlagMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FlagMessage buildPartial() {
        final FlagMessage result = new FlagMessage(this);
        result.flag_ = flag_;
        result.bitField0 = bitField0_;
        return result;
    }

    public FlagMessage d() {
        return buildPartial();
    }
}
