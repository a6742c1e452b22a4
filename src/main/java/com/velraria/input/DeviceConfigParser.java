/*
 * Parser held in DeviceConfig.PARSER; both b() and parsePartialFrom build a new DeviceConfig
 * straight from the input, so all field decoding happens in that constructor.
 */
package com.velraria.input;

final class DeviceConfigParser extends
      com.google.a.c {
  @Override
  public Object b(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    return parsePartialFrom(input, extensionRegistry);
  }

  public DeviceConfig parsePartialFrom(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    return new DeviceConfig(input, extensionRegistry);
  }
}
