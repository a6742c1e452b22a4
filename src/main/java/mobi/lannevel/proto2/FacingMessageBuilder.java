package mobi.lannevel.proto2;

public final class FacingMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int facing_ = 0;

    static FacingMessageBuilder create() {
        return new FacingMessageBuilder();
    }

    public FacingMessageBuilder a(FacingMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            facing_ = other.facing_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public FacingMessageBuilder setFacing(int value) {
        facing_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    public FacingMessage build() {
        FacingMessage result = new FacingMessage(this);
        result.facing_ = facing_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public FacingMessage f() {
        return build();
    }
}
