package mobi.lannevel.proto2;

public final class ChunkResponseBuilder extends com.google.a.k {
    private int bitField0;
    private long startTime = 0L;
    private long endTime = 0L;
    private long size = 0L;
    private ResultCode3 result = ResultCode3.RESPONSE_TYPE_SUCCESS;

    static ChunkResponseBuilder m() {
        return new ChunkResponseBuilder();
    }

    public ChunkResponseBuilder a(ChunkResponse other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            startTime = other.startTime;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            endTime = other.endTime;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            size = other.size;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            result = other.result;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public ChunkResponseBuilder mergeFrom(ChunkResponse other) {
        return a(other);
    }

    public ChunkResponseBuilder setChannel(long value) {
        bitField0 |= 0x00000001;
        startTime = value;
        return this;
    }

    public ChunkResponseBuilder setUuidHigh(long value) {
        bitField0 |= 0x00000002;
        endTime = value;
        return this;
    }

    public ChunkResponseBuilder setUuidLow(long value) {
        bitField0 |= 0x00000004;
        size = value;
        return this;
    }

    public ChunkResponseBuilder setResultCode(ResultCode3 value) {
        bitField0 |= 0x00000008;
        result = value;
        return this;
    }

    @Override
    public ChunkResponse build() {
        ChunkResponse result = new ChunkResponse(this);
        result.startTime = startTime;
        result.endTime = endTime;
        result.size = size;
        result.result = this.result;
        result.bitField0 = bitField0;
        return result;
    }
}
