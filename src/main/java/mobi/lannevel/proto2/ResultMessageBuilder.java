package mobi.lannevel.proto2;

public final class ResultMessageBuilder extends com.google.a.k {
    private int presenceBits;
    private Object message = "";
    private ResultCode result = ResultCode.SUCCESS;

    static ResultMessageBuilder create() {
        return new ResultMessageBuilder();
    }

    public ResultMessageBuilder mergeFrom(ResultMessage other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            message = other.message;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            result = other.result;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public ResultMessageBuilder setAddress(String value) {
        presenceBits |= 0x00000001;
        message = value;
        return this;
    }

    public ResultMessageBuilder setStatus(ResultCode value) {
        presenceBits |= 0x00000002;
        result = value;
        return this;
    }

    @Override
    public ResultMessage build() {
        ResultMessage result = new ResultMessage(this);
        result.message = message;
        result.result = this.result;
        result.presenceBits = presenceBits;
        return result;
    }
}
