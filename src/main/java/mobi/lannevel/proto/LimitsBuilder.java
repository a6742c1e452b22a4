package mobi.lannevel.proto;

public final class LimitsBuilder extends
        com.google.a.k {
    private int bitField0_;
    private long bytesSent;
    private long bytesReceived;
    private long durationMillis;

    private LimitsBuilder() {
    }

    static LimitsBuilder create() {
        return new LimitsBuilder();
    }

    public LimitsBuilder mergeFrom(final UsageStats other) {
        if (other == UsageStats.getDefaultInstance()) {
            return this;
        }
        if (other.hasBytesSent()) {
            bytesSent = other.bytesSent;
            bitField0_ |= 0x00000001;
        }
        if (other.hasBytesReceived()) {
            bytesReceived = other.bytesReceived;
            bitField0_ |= 0x00000002;
        }
        if (other.hasDurationMillis()) {
            durationMillis = other.durationMillis;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public LimitsBuilder a(final UsageStats other) {
        return mergeFrom(other);
    }

    @Override
    public UsageStats build() {
        final UsageStats result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UsageStats buildPartial() {
        final UsageStats result = new UsageStats(this);
        result.bytesSent = bytesSent;
        result.bytesReceived = bytesReceived;
        result.durationMillis = durationMillis;
        result.bitField = bitField0_;
        return result;
    }
}
