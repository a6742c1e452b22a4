package com.velraria.input;

public final class DeviceFlagsBuilder extends com.google.a.k {
  private int bitField0_;
  private boolean enabled;
  private boolean locked;

  static DeviceFlagsBuilder create() {
    return new DeviceFlagsBuilder();
  }

  public DeviceFlagsBuilder a(DeviceFlags other) {
    if ((other.bitField0_ & 0x1) != 0) {
      enabled = other.enabled;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      locked = other.locked;
    }
    bitField0_ |= other.bitField0_;
    return this;
  }

  public DeviceFlags build() {
    DeviceFlags result = new DeviceFlags(this);
    result.enabled = enabled;
    result.locked = locked;
    result.bitField0_ = bitField0_;
    return result;
  }

  public DeviceFlags f() {
    return build();
  }
}
