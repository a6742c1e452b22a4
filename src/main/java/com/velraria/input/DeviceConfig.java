/*
 * Decodes and encodes a message that holds one optional InputEvent as field 1. The stream
 * constructor loops over tags and stores field 1, setting bit 1 of bitField0_; hasConfig, a() and
 * d() all read that bit. d() computes the encoded size and caches it, and a() calls d() before
 * writing. Parsing goes through PARSER, whose parser class calls that constructor, and parseFrom
 * passes the stream to PARSER.b.
 */
package com.velraria.input;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceConfig extends
    com.google.a.j implements
    DeviceConfigOrBuilder {
  public static com.google.a.w PARSER =
    new DeviceConfigParser();

  private InputEvent config;
  private int bitField0_;
  /**
   * -1 means e() has not run yet; e() then stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final DeviceConfig defaultInstance;

  static {
    defaultInstance = new DeviceConfig(true);
    defaultInstance.initFields();
  }

  private DeviceConfig(boolean noInit) {}
  DeviceConfig(com.google.a.f input, com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        // A tag of 0 ends the loop, and so does a false return from a() on any tag not listed
        // here; tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10.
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
            // If field 1 has already arrived, the earlier value is turned into a builder and given
            // the new value through a(), and config becomes the builder's f() result, so a second
            // occurrence passes through the earlier value's builder rather than overwriting it
            // outright.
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
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // c() runs whether parsing finished normally or threw.
      c();
    }
  }
  
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000001) == 1);
  }
  public InputEvent getConfig() {
    return config;
  }
  
  private void initFields() {
    config = InputEvent.getDefaultInstance();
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
      output.a(1, config);
    }
  }
  
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 1)) {
      size += com.google.a.g.b(1, config);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static DeviceConfig parseFrom(InputStream input)
      throws com.google.a.n {
    return (DeviceConfig) PARSER.b(input);
  }

}
