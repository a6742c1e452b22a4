package com.velraria.input;

public final class DeviceEntryBuilder extends com.google.a.k {
  private int bitField0_;
  private int key;
  private int value;

  static DeviceEntryBuilder create() {
    return new DeviceEntryBuilder();
  }

  public DeviceEntryBuilder setKeyCode(int value) {
    key = value;
    bitField0_ |= 0x1;
    return this;
  }

  public DeviceEntryBuilder setModifiers(int value) {
    value = value;
    bitField0_ |= 0x2;
    return this;
  }

  public DeviceEntry build() {
    DeviceEntry result = new DeviceEntry(this);
    result.key = key;
    result.value = value;
    result.bitField0_ = bitField0_;
    return result;
  }
}
