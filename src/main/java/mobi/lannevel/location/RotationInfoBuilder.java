package mobi.lannevel.location;

public final class RotationInfoBuilder extends com.google.a.k {
  private int bitField0_;
  private Rotation rotation_ = Rotation.ROTATION_0;

  static RotationInfoBuilder create() {
    return new RotationInfoBuilder();
  }

  public RotationInfoBuilder setRotation(Rotation value) {
    rotation_ = value;
    bitField0_ |= 0x1;
    return this;
  }

  public RotationInfo build() {
    RotationInfo result = new RotationInfo(this);
    result.rotation_ = rotation_;
    result.bitField0_ = bitField0_;
    return result;
  }
}
