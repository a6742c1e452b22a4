/*
 * Holds one int, field 1, which e() requires to be set. The stream constructor reads it from tag
 * 8, d() caches the encoded size using com.google.a.g.e, and a(output) writes the value only when
 * it is present.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class IntValue
    extends com.google.a.j
    implements IntValueOrBuilder {
  public static com.google.a.w PARSER = new IntValueParser();

  // Use IntValue.newBuilder() to construct.
  IntValue(com.google.a.k builder) {
    super(builder);
  }
  private IntValue(boolean noInit) {}

  private static final IntValue defaultInstance;
  public static IntValue getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed.
  IntValue(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 × 8 + 0).
          case 8: {
            bitField0_ |= 0x00000001;
            value_ = input.f();
            break;
          }
          default: {
            // Any other tag is handed, with the registry, to the inherited a(input,
            // extensionRegistry, tag).
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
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

  int bitField0_;
  int value_;
  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the 0 from initFields when hasValue() is false.
   */
  public int getValue() {
    return value_;
  }

  private void initFields() {
    value_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // The single field is required, so a missing value caches 0 and the check fails.
    if (!hasValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, value_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    // -1 means not computed; later calls reuse the stored count.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // The size comes from com.google.a.g.e, not from the b method that the boolean and float
      // classes call.
      size += com.google.a.g
        .e(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static IntValueBuilder newBuilder() { return IntValueBuilder.create(); }
  public static IntValueBuilder newBuilder(IntValue prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public IntValueBuilder toBuilder() { return newBuilder(this); }

  static {
    // This default instance has no value bit set, so its own e() returns false.
    defaultInstance = new IntValue(true);
    defaultInstance.initFields();
  }
}
