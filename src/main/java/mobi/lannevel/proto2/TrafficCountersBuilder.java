package mobi.lannevel.proto2;

public final class TrafficCountersBuilder extends com.google.a.k {
    private int bitField0_;
    private long bytesIn = 0L;
    private long bytesOut = 0L;
    private long connections = 0L;

    static TrafficCountersBuilder create() {
        return new TrafficCountersBuilder();
    }

    public TrafficCountersBuilder mergeFrom(TrafficCounters other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bytesIn = other.bytesIn;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bytesOut = other.bytesOut;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            connections = other.connections;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public TrafficCounters build() {
        TrafficCounters result = new TrafficCounters(this);
        result.bytesIn = bytesIn;
        result.bytesOut = bytesOut;
        result.connections = connections;
        result.bitField0_ = bitField0_;
        return result;
    }
}
