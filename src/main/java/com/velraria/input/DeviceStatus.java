/*
 * Holds an optional PluggedState (field 1) and a repeated list of DeviceEntry messages (field 2).
 * The stream constructor decodes both, creating the list lazily and making it unmodifiable in
 * finally. a() writes the state's number and then each entry in list order, after d() has cached
 * the total size.
 */
package com.velraria.input;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceStatus extends
    com.google.a.j
    implements DeviceStatusOrBuilder {

  DeviceStatus(com.google.a.k builder) {
    super(builder);
  }

  private DeviceStatus(boolean noInit) {}

  public static DeviceStatus getDefaultInstance() {
    return defaultInstance;
  }

  private static final DeviceStatus defaultInstance;

  static {
    defaultInstance = new DeviceStatus(true);
    defaultInstance.initFields();
  }
  int bitField0_;
  PluggedState state;
  /**
   * Starts as an immutable empty list, so the constructor must put an ArrayList in its place
   * before the first add, or add would throw UnsupportedOperationException.
   */
  List<DeviceEntry> devices;

  DeviceStatus(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The raw number is mapped through forNumber: 3 gives UNPLUGGED, while 0 gives null,
            // which leaves state at its default and hasState false.
            int rawValue = input.j();
            PluggedState value = PluggedState.forNumber(rawValue);
            // unknown enum numbers are skipped
            if (value != null) {
              bitField0_ |= 0x00000001;
              state = value;
            }
            break;
          }
          case 18: {
            // Bit 2 of the local mutable_bitField0_ records that the ArrayList exists, so the list
            // is created once, on the first field-2 entry, and reused for later ones.
            if (!((mutable_bitField0_ & 0x00000002) == 2)) {
              devices = new ArrayList<DeviceEntry>();
              mutable_bitField0_ |= 0x00000002;
            }
            devices.add((DeviceEntry) input.a(DeviceEntry.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs even when parsing fails, so devices is never left as a modifiable list; if no entries
      // arrived it stays the empty list from initFields.
      if (((mutable_bitField0_ & 0x00000002) == 2)) {
        devices = Collections.unmodifiableList(devices);
      }
      c();
    }
  }
  public static com.google.a.w PARSER =
      new DeviceStatusParser();

  public boolean hasState() {
    return ((bitField0_ & 0x00000001) == 1);
  }

  public PluggedState getState() {
    return state;
  }

  private void initFields() {
    // The default is PLUGGED_EVDEV, whose number is 1, so getState returns it even when hasState
    // is false.
    state = PluggedState.PLUGGED_EVDEV;
    devices = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  private int memoizedSerializedSize = -1;

  @Override
  public void a(com.google.a.g output) throws
      IOException {
    d();
    if (((bitField0_ & 0x00000001) == 1)) {
      output.c(1, state.getNumber());
    }
    for (int i = 0; i < devices.size(); i++) {
      output.a(2, devices.get(i));
    }
  }

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((bitField0_ & 0x00000001) == 1)) {
      size += com.google.a.g
          .g(1, state.getNumber());
    }
    // Each entry adds its own tagged size for field 2, so an empty list contributes nothing.
    for (int i = 0; i < devices.size(); i++) {
      size += com.google.a.g
          .b(2, devices.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static DeviceStatusBuilder newBuilder() { return DeviceStatusBuilder.create(); }
  public static DeviceStatusBuilder newBuilder(DeviceStatus prototype) {
    return newBuilder().a(prototype);
  }
  public DeviceStatusBuilder toBuilderForType() { return newBuilder(this); }
}
