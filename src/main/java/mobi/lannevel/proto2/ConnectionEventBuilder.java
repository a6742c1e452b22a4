package mobi.lannevel.proto2;

public final class ConnectionEventBuilder extends com.google.a.k {
    private int bitField0_;
    private long timestamp_ = 0L;
    private ConnectionState state_ = ConnectionState.ACL_CONNECTED;

    static ConnectionEventBuilder create() {
        return new ConnectionEventBuilder();
    }

    public ConnectionEventBuilder mergeFrom(ConnectionEvent other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            timestamp_ = other.timestamp_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            state_ = other.state_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public ConnectionEvent build() {
        ConnectionEvent result = new ConnectionEvent(this);
        result.timestamp_ = timestamp_;
        result.state_ = state_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
