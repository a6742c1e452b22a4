package mobi.lannevel.location;

public final class LocationFix2Builder extends com.google.a.k {
  private int bitField0_;
  private int sequence_;
  private Object tag_ = "";
  private long timestamp_;
  private float accuracy_;
  private boolean mock_;

  static LocationFix2Builder create() {
    return new LocationFix2Builder();
  }

  public LocationFix2Builder mergeFrom(LocationFix2 other) {
    if ((other.bitField0_ & 0x1) != 0) {
      sequence_ = other.sequence_;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      tag_ = other.tag_;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      timestamp_ = other.timestamp_;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      accuracy_ = other.accuracy_;
    }
    if ((other.bitField0_ & 0x10) != 0) {
      mock_ = other.mock_;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public LocationFix2Builder a(LocationFix2 other) {
    return mergeFrom(other);
  }

  public LocationFix2 build() {
    LocationFix2 result = new LocationFix2(this);
    result.sequence_ = sequence_;
    result.tag_ = tag_;
    result.timestamp_ = timestamp_;
    result.accuracy_ = accuracy_;
    result.mock_ = mock_;
    result.bitField0_ = bitField0_;
    return result;
  }
}
