package mobi.lannevel.location;

public final class LocationUpdateBuilder extends com.google.a.k {
    private int bitField0_;
    private LocationEvent changeType_ = LocationEvent.ON_LOCATION_CHANGED;
    private LocationFix position_ = LocationFix.getDefaultInstance();
    private Object label_ = "";
    private TrackingBatch metadata_ = TrackingBatch.getDefaultInstance();

    static LocationUpdateBuilder create() {
        return new LocationUpdateBuilder();
    }

    public LocationUpdateBuilder setChangeType(LocationEvent value) {
        changeType_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public LocationUpdateBuilder setPosition(LocationFix value) {
        position_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    public LocationUpdateBuilder setLabel(String value) {
        label_ = value;
        bitField0_ |= 0x4;
        return this;
    }

    public LocationUpdateBuilder mergeFrom(LocationUpdate other) {
        if ((other.bitField0_ & 0x1) != 0) {
            changeType_ = other.changeType_;
        }
        if ((other.bitField0_ & 0x2) != 0) {
            position_ = (bitField0_ & 0x2) != 0 ? position_.toBuilder().mergeFrom(other.position_).build() : other.position_;
        }
        if ((other.bitField0_ & 0x4) != 0) {
            label_ = other.label_;
        }
        if ((other.bitField0_ & 0x8) != 0) {
            metadata_ = (bitField0_ & 0x8) != 0 ? metadata_.toBuilder().mergeFrom(other.metadata_).build() : other.metadata_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public LocationUpdate build() {
        LocationUpdate result = new LocationUpdate(this);
        result.changeType_ = changeType_;
        result.position_ = position_;
        result.label_ = label_;
        result.metadata_ = metadata_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
