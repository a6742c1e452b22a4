package com.velraria.input;

public final class DeviceReportBuilder extends com.google.a.k {
  static DeviceReportBuilder create() {
    return new DeviceReportBuilder();
  }

  public DeviceReport build() {
    DeviceReport result = new DeviceReport(this);
    result.config = InputEvent.getDefaultInstance();
    result.status = MotionEventList.getDefaultInstance();
    result.flags = DeviceFlags.getDefaultInstance();
    result.settings = DeviceStatus.getDefaultInstance();
    return result;
  }
}
