/*
 * Holds an optional integer key (field 1) and value (field 2), each with a presence bit in
 * bitField0_. The stream constructor fills them. Getters return 0 for absent fields because
 * initFields zeroes them. a() writes only the present fields, after d() has computed the size and
 * cached it.
 */
package com.velraria.input;

import java.io.IOException;

public final class DeviceEntry extends
    com.google.a.j implements
    DeviceEntryOrBuilder {
  public static com.google.a.w PARSER =
    new DeviceEntryParser();

  public static DeviceEntry getDefaultInstance() {
    return defaultInstance;
  }

  int key;
  int value;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final DeviceEntry defaultInstance;

  static {
    defaultInstance = new DeviceEntry(true);
    defaultInstance.initFields();
  }

  DeviceEntry(com.google.a.k builder) {
    super(builder);
  }

  private DeviceEntry(boolean noInit) {}
  DeviceEntry(com.google.a.f input, com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        // Tags 8 and 16 are fields 1 and 2 with wire type 0; a repeated tag overwrites the earlier
        // value, and its bit stays set.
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
            key = input.i();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            value = input.i();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // Parse errors are rethrown after a(this), and an IOException becomes a com.google.a.n with
      // the same message, so the constructor throws only that one checked type.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      c();
    }
  }
  
  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 1);
  }
  public int getKey() {
    return key;
  }
  
  public boolean hasValue() {
    // The mask keeps bit 2 in place, so the result is compared with 2: a message with only value
    // set has bitField0_ 2, which makes hasKey false and hasValue true.
    return ((bitField0_ & 0x00000002) == 2);
  }
  public int getValue() {
    return value;
  }
  
  private void initFields() {
    key = 0;
    value = 0;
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
      output.b(1, key);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.b(2, value);
    }
  }
  
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    // -1 marks the cache as empty; after the first call the stored size is returned without being
    // recomputed.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 1)) {
      size += com.google.a.g.f(1, key);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += com.google.a.g.f(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static DeviceEntryBuilder newBuilder() { return DeviceEntryBuilder.create(); }
 
}
