/*
 * Groups four optional nested messages: an InputEvent (field 1), a MotionEventList (field 2),
 * DeviceFlags (field 3) and DeviceStatus (field 4), each with its own bit in bitField0_ (1, 2, 4,
 * 8). The stream constructor decodes them and hands a repeated field to the earlier value's
 * builder. e() reports initialized unless a present status fails its own e(). a() writes the
 * present fields in field order, after d() has cached the total size.
 */
package com.velraria.input;

import java.io.IOException;

public final class DeviceReport extends
    com.google.a.j implements
    DeviceReportOrBuilder {
  public static com.google.a.w PARSER =
    new DeviceReportParser();

  public static DeviceReport getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Absent fields keep the default instances set by initFields, so the has methods, not null
   * checks, tell whether a field arrived.
   */
  InputEvent config;
  MotionEventList status;
  DeviceFlags flags;
  DeviceStatus settings;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final DeviceReport defaultInstance;

  static {
    defaultInstance = new DeviceReport(true);
    defaultInstance.initFields();
  }

  DeviceReport(com.google.a.k builder) {
    super(builder);
  }

  private DeviceReport(boolean noInit) {}
  DeviceReport(com.google.a.f input, com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, following field << 3 | type;
        // for example, 26 = 3 << 3 | 2.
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
          case 10: {
            InputEventBuilder builder = null;
            if (((bitField0_ & 0x00000001) == 1)) {
              builder = config.toBuilder();
            }
            config = (InputEvent) input.a(InputEvent.parser, extensionRegistry);
            if (builder != null) {
              builder.a(config);
              config = builder.f();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            MotionEventListBuilder builder = null;
            if (((bitField0_ & 0x00000002) == 2)) {
              builder = status.toBuilder();
            }
            status = (MotionEventList) input.a(MotionEventList.parser, extensionRegistry);
            if (builder != null) {
              builder.a(status);
              status = builder.f();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // DeviceFlags and DeviceStatus use toBuilderForType, while InputEvent and
            // MotionEventList use toBuilder. In each case the builder is made only when the bit
            // shows an earlier value, and the bit is set after the new value is stored.
            DeviceFlagsBuilder builder = null;
            if (((bitField0_ & 0x00000004) == 4)) {
              builder = flags.toBuilderForType();
            }
            flags = (DeviceFlags) input.a(DeviceFlags.PARSER, extensionRegistry);
            if (builder != null) {
              builder.a(flags);
              flags = builder.f();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            DeviceStatusBuilder builder = null;
            if (((bitField0_ & 0x00000008) == 8)) {
              builder = settings.toBuilderForType();
            }
            settings = (DeviceStatus) input.a(DeviceStatus.PARSER, extensionRegistry);
            if (builder != null) {
              builder.a(settings);
              settings = builder.f();
            }
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // Parse errors are rethrown after a(this), and an IOException becomes a com.google.a.n with
      // the same message, so the constructor throws only that one checked type; c() in finally
      // runs whether parsing ended normally or not.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      c();
    }
  }
  
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000001) == 1);
  }
  public InputEvent getConfig() {
    return config;
  }
  
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  public MotionEventList getStatus() {
    return status;
  }
  
  public boolean hasFlags() {
    return ((bitField0_ & 0x00000004) == 4);
  }
  public DeviceFlags getFlags() {
    return flags;
  }
  
  public boolean hasSettings() {
    return ((bitField0_ & 0x00000008) == 8);
  }
  public DeviceStatus getSettings() {
    return settings;
  }
  
  private void initFields() {
    config = InputEvent.getDefaultInstance();
    status = MotionEventList.getDefaultInstance();
    flags = DeviceFlags.getDefaultInstance();
    settings = DeviceStatus.getDefaultInstance();
  }
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only status is checked. If it is present and its e() is false, 0 is cached and every later
    // call returns false without asking status again; an absent status never makes this false.
    if (hasStatus()) {
      if (!getStatus().e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.g output)
                      throws IOException {
    d();
    if (((bitField0_ & 0x00000001) == 1)) {
      output.a(1, config);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.a(2, status);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      output.a(3, flags);
    }
    if (((bitField0_ & 0x00000008) == 8)) {
      output.a(4, settings);
    }
  }
  
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Each present field adds its tagged encoded size and absent fields add nothing, so a report
    // with no fields has size 0.
    size = 0;
    if (((bitField0_ & 0x00000001) == 1)) {
      size += com.google.a.g.b(1, config);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += com.google.a.g.b(2, status);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      size += com.google.a.g.b(3, flags);
    }
    if (((bitField0_ & 0x00000008) == 8)) {
      size += com.google.a.g.b(4, settings);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static DeviceReportBuilder newBuilder() { return DeviceReportBuilder.create(); }
}
