package com.velraria.input;

public final class DeviceReportBuilder extends com.google.a.k {
  private int bitField0_;
  private MotionEventList status = MotionEventList.getDefaultInstance();
  private DeviceStatus settings = DeviceStatus.getDefaultInstance();

  static DeviceReportBuilder create() {
    return new DeviceReportBuilder();
  }

  public DeviceReportBuilder setStatus(MotionEventList value) {
    status = value;
    bitField0_ |= 0x00000002;
    return this;
  }

  public DeviceReportBuilder setSettings(DeviceStatus value) {
    settings = value;
    bitField0_ |= 0x00000008;
    return this;
  }

  public DeviceReport build() {
    DeviceReport result = new DeviceReport(this);
    result.config = InputEvent.getDefaultInstance();
    result.status = status;
    result.flags = DeviceFlags.getDefaultInstance();
    result.settings = settings;
    result.bitField0_ = bitField0_;
    return result;
  }
}
