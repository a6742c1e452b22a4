package mobi.lannevel.proto;

public final class ResultInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private long latencyMillis;
    private long bytesIn;
    private long bytesOut;
    private ResponseType resultType = ResponseType.RESPONSE_TYPE_SUCCESS;

    private ResultInfoBuilder() {
    }

    static ResultInfoBuilder create() {
        return new ResultInfoBuilder();
    }

    public ResultInfoBuilder mergeFrom(final ResultInfo other) {
        if (other == ResultInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasLatencyMillis()) {
            latencyMillis = other.latencyMillis;
            bitField0_ |= 0x00000001;
        }
        if (other.hasBytesIn()) {
            bytesIn = other.bytesIn;
            bitField0_ |= 0x00000002;
        }
        if (other.hasBytesOut()) {
            bytesOut = other.bytesOut;
            bitField0_ |= 0x00000004;
        }
        if (other.hasResultType()) {
            resultType = other.resultType;
            bitField0_ |= 0x00000008;
        }
        return this;
    }

    public ResultInfoBuilder a(final ResultInfo other) {
        return mergeFrom(other);
    }

    @Override
    public ResultInfo build() {
        final ResultInfo result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ResultInfo buildPartial() {
        final ResultInfo result = new ResultInfo(this);
        result.latencyMillis = latencyMillis;
        result.bytesIn = bytesIn;
        result.bytesOut = bytesOut;
        result.resultType = resultType;
        result.bitField = bitField0_;
        return result;
    }
}
