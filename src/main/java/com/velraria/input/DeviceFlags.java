/*
 * Holds two optional booleans, enabled (field 1) and locked (field 2), with presence kept in bits
 * 1 and 2 of bitField0_. Parsing runs through the stream constructor. Serializing runs through
 * a(), after d() has filled the size cache. Builders come from newBuilder, which can start from an
 * existing instance, and DeviceReport uses toBuilderForType when its field 3 repeats in the input.
 */
package com.velraria.input;

import java.io.IOException;

public final class DeviceFlags extends
    com.google.a.j implements
    InputBatchOrBuilder {
  public static com.google.a.w PARSER =
    new DeviceFlagsParser();

  public static DeviceFlags getDefaultInstance() {
    return defaultInstance;
  }

  boolean enabled;
  boolean locked;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final DeviceFlags defaultInstance;

  static {
    defaultInstance = new DeviceFlags(true);
    defaultInstance.initFields();
  }

  DeviceFlags(com.google.a.k builder) {
    super(builder);
  }

  private DeviceFlags(boolean noInit) {}
  DeviceFlags(com.google.a.f input, com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        // Tags 8 and 16 are fields 1 and 2 with wire type 0; for either field the last occurrence
        // wins.
        switch (tag) {
          case 0:
          done = true;
          break;
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            enabled = input.g();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            locked = input.g();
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
      c();
    }
  }
  
  /**
   * Presence is separate from value: enabled is false both when field 1 was absent and when it was
   * sent as false, and only hasEnabled tells these apart.
   */
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000001) == 1);
  }
  public boolean getEnabled() {
    return enabled;
  }
  
  public boolean hasLocked() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  public boolean getLocked() {
    return locked;
  }
  
  private void initFields() {
    enabled = false;
    locked = false;
  }
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.g output)
                      throws IOException {
    d();
    if (((bitField0_ & 0x00000001) == 1)) {
      output.a(1, enabled);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.a(2, locked);
    }
  }
  
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 1)) {
      size += com.google.a.g.b(1, enabled);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += com.google.a.g.b(2, locked);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static DeviceFlagsBuilder newBuilder() { return DeviceFlagsBuilder.create(); }
  /**
   * Starts from an empty builder and passes the prototype to its a(); toBuilderForType calls this
   * method with the current instance.
   */
  public static DeviceFlagsBuilder newBuilder(DeviceFlags prototype) {
    return newBuilder().a(prototype);
  }
  public DeviceFlagsBuilder toBuilderForType() { return newBuilder(this); }
}
