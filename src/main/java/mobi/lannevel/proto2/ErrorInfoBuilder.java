package mobi.lannevel.proto2;

public final class ErrorInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private Batch batch = Batch.getDefaultInstance();
    private RequestInfo requestInfo = RequestInfo.getDefaultInstance();
    private FlagValue flag = FlagValue.getDefaultInstance();

    static ErrorInfoBuilder create() {
        return new ErrorInfoBuilder();
    }

    public ErrorInfoBuilder mergeFrom(StatusReport other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            batch = (bitField0_ & 0x00000001) == 0x00000001
                    ? batch.toBuilder().mergeFrom(other.batch).build() : other.batch;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            requestInfo = (bitField0_ & 0x00000002) == 0x00000002
                    ? requestInfo.toBuilder().mergeFrom(other.requestInfo).build() : other.requestInfo;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            flag = (bitField0_ & 0x00000004) == 0x00000004
                    ? flag.toBuilder().mergeFrom(other.flag).build() : other.flag;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ErrorInfoBuilder setBatch(Batch value) {
        bitField0_ |= 0x00000001;
        batch = value;
        return this;
    }

    public ErrorInfoBuilder setRequestInfo(RequestInfo value) {
        bitField0_ |= 0x00000002;
        requestInfo = value;
        return this;
    }

    @Override
    public StatusReport build() {
        StatusReport result = new StatusReport(this);
        result.batch = batch;
        result.requestInfo = requestInfo;
        result.flag = flag;
        result.bitField0_ = bitField0_;
        return result;
    }
}
