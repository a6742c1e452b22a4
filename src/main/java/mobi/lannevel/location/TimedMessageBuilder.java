package mobi.lannevel.location;

public final class TimedMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private long timestamp_;
    private Object payload_ = "";

    static TimedMessageBuilder create() {
        return new TimedMessageBuilder();
    }

    public TimedMessageBuilder mergeFrom(TimedMessage other) {
        if ((other.bitField0_ & 0x1) != 0) {
            timestamp_ = other.timestamp_;
        }
        if ((other.bitField0_ & 0x2) != 0) {
            payload_ = other.payload_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public TimedMessage build() {
        TimedMessage result = new TimedMessage(this);
        result.timestamp_ = timestamp_;
        result.payload_ = payload_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
