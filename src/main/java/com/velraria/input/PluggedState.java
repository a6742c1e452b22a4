/*
 * Lists three plug states, each with a number from 1 to 3 that getNumber returns and forNumber
 * maps back, returning null for any other number.
 */
package com.velraria.input;

public enum PluggedState {
  PLUGGED_EVDEV(0, 1),
  PLUGGED_HID(1, 2),
  UNPLUGGED(2, 3),
  ;

  private static com.google.a.m internalValueMap =
    new PluggedStateVerifier();

  public final int getNumber() { return value; }

  public static PluggedState forNumber(int value) {
    switch (value) {
      case 1: return PLUGGED_EVDEV;
      case 2: return PLUGGED_HID;
      case 3: return UNPLUGGED;
      default: return null;
    }
  }

  private final int value;

  private PluggedState(int index, int value) {
    this.value = value;
  }
}
