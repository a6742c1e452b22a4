package mobi.lannevel.proto2;

public final class ResultCodeMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int resultCode_ = 0;

    static ResultCodeMessageBuilder create() {
        return new ResultCodeMessageBuilder();
    }

    public ResultCodeMessageBuilder a(ResultCodeMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            resultCode_ = other.resultCode_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ResultCodeMessageBuilder setResultCode(int value) {
        resultCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    public ResultCodeMessage build() {
        ResultCodeMessage result = new ResultCodeMessage(this);
        result.resultCode_ = resultCode_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public ResultCodeMessage f() {
        return build();
    }
}
