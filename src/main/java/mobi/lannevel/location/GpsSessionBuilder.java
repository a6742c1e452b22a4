package mobi.lannevel.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GpsSessionBuilder extends com.google.a.k {
    private int bitField0_;
    private GpsEventType type_ = GpsEventType.GPS_EVENT_STARTED;
    private int sequenceNumber_;
    private final List fixes_ = new ArrayList();

    static GpsSessionBuilder create() {
        return new GpsSessionBuilder();
    }

    public GpsSessionBuilder mergeFrom(GpsSession other) {
        if ((other.bitField0_ & 0x1) != 0) {
            type_ = other.type_;
        }
        if ((other.bitField0_ & 0x2) != 0) {
            sequenceNumber_ = other.sequenceNumber_;
        }
        fixes_.addAll(other.fixes_);
        bitField0_ |= other.bitField0_;
        return this;
    }

    public GpsSession build() {
        GpsSession result = new GpsSession(this);
        result.type_ = type_;
        result.sequenceNumber_ = sequenceNumber_;
        result.fixes_ = Collections.unmodifiableList(new ArrayList(fixes_));
        result.bitField0_ = bitField0_;
        return result;
    }
}
