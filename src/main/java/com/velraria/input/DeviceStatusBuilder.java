package com.velraria.input;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceStatusBuilder extends com.google.a.k {
  private int bitField0_;
  private PluggedState state = PluggedState.PLUGGED_EVDEV;
  private final List devices = new ArrayList();

  static DeviceStatusBuilder create() {
    return new DeviceStatusBuilder();
  }

  public DeviceStatusBuilder setEntry(DeviceEntryBuilder value) {
    devices.add(value.build());
    return this;
  }

  public DeviceStatusBuilder setPluggedState(PluggedState value) {
    state = value;
    bitField0_ |= 0x1;
    return this;
  }

  public DeviceStatusBuilder a(DeviceStatus other) {
    if ((other.bitField0_ & 0x1) != 0) {
      state = other.state;
    }
    devices.addAll(other.devices);
    bitField0_ |= other.bitField0_;
    return this;
  }

  public DeviceStatus build() {
    DeviceStatus result = new DeviceStatus(this);
    result.state = state;
    result.devices = Collections.unmodifiableList(new ArrayList(devices));
    result.bitField0_ = bitField0_;
    return result;
  }

  public DeviceStatus f() {
    return build();
  }
}
