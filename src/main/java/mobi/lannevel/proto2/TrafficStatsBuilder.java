package mobi.lannevel.proto2;

public final class TrafficStatsBuilder extends com.google.a.k {
    private int bitField0_;
    private long bytesSent_ = 0L;
    private long bytesReceived_ = 0L;
    private long packetCount_ = 0L;
    private ResponseType responseType_ = ResponseType.RESPONSE_TYPE_SUCCESS;

    static TrafficStatsBuilder create() {
        return new TrafficStatsBuilder();
    }

    public TrafficStatsBuilder mergeFrom(TrafficStats other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bytesSent_ = other.bytesSent_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bytesReceived_ = other.bytesReceived_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            packetCount_ = other.packetCount_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            responseType_ = other.responseType_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public TrafficStatsBuilder setResponseType(ResponseType value) {
        bitField0_ |= 0x00000008;
        responseType_ = value;
        return this;
    }

    public TrafficStatsBuilder setChannel(long value) {
        bitField0_ |= 0x00000001;
        bytesSent_ = value;
        return this;
    }

    public TrafficStatsBuilder setUuidHigh(long value) {
        bitField0_ |= 0x00000002;
        bytesReceived_ = value;
        return this;
    }

    public TrafficStatsBuilder setUuidLow(long value) {
        bitField0_ |= 0x00000004;
        packetCount_ = value;
        return this;
    }

    @Override
    public TrafficStats build() {
        TrafficStats result = new TrafficStats(this);
        result.bytesSent_ = bytesSent_;
        result.bytesReceived_ = bytesReceived_;
        result.packetCount_ = packetCount_;
        result.responseType_ = responseType_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
