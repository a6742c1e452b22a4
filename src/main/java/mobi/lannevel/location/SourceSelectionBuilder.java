package mobi.lannevel.location;

public final class SourceSelectionBuilder extends com.google.a.k {
  private int bitField0_;
  private SourceType type_ = SourceType.GPS_STATUS;

  static SourceSelectionBuilder create() {
    return new SourceSelectionBuilder();
  }

  public SourceSelectionBuilder mergeFrom(SourceSelection other) {
    if ((other.bitField0_ & 0x1) != 0) {
      type_ = other.type_;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public SourceSelectionBuilder a(SourceSelection other) {
    return mergeFrom(other);
  }

  public SourceSelection build() {
    SourceSelection result = new SourceSelection(this);
    result.type_ = type_;
    result.bitField0_ = bitField0_;
    return result;
  }
}
