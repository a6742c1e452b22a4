package mobi.lannevel.proto2;

public final class ResponseBuilder extends com.google.a.k {
    private int bitField0_;
    private Object message_ = "";
    private ResultCode2 result_ = ResultCode2.SUCCESS;

    static ResponseBuilder create() {
        return new ResponseBuilder();
    }

    public ResponseBuilder mergeFrom(Response other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            message_ = other.message_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            result_ = other.result_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ResponseBuilder setAddress(String value) {
        bitField0_ |= 0x00000001;
        message_ = value;
        return this;
    }

    public ResponseBuilder setStatus(ResultCode2 value) {
        bitField0_ |= 0x00000002;
        result_ = value;
        return this;
    }

    @Override
    public Response build() {
        Response result = new Response(this);
        result.message_ = message_;
        result.result_ = result_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
