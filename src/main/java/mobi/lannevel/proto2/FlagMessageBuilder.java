package mobi.lannevel.proto2;

public final class FlagMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int flag_ = 0;

    static FlagMessageBuilder create() {
        return new FlagMessageBuilder();
    }

    public FlagMessageBuilder a(FlagMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            flag_ = other.flag_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public FlagMessage build() {
        FlagMessage result = new FlagMessage(this);
        result.flag_ = flag_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public FlagMessage f() {
        return build();
    }
}
