/*
 * Holds three int fields, numbered 1 to 3, and e() requires all of them; each is marked by a bit
 * in bitField0_ (0x1, 0x2, 0x4). The stream constructor reads them from tags 8, 16 and 24. d()
 * sums and caches their encoded sizes, and a(output) writes the set fields in number order. New
 * instances come from the builders that newBuilder and toBuilder return.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class ThreeIntValues
    extends com.google.a.j
    implements ThreeIntValuesOrBuilder {
  public static com.google.a.w PARSER = new ThreeIntValuesParser();

  // Use ThreeIntValues.newBuilder() to construct.
  ThreeIntValues(com.google.a.k builder) {
    super(builder);
  }
  private ThreeIntValues(boolean noInit) {}

  private static final ThreeIntValues defaultInstance;
  public static ThreeIntValues getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed.
  ThreeIntValues(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Zeroes the three values, so absent fields read as 0 while their bits stay clear.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0; 16 and 24 are fields 2 and 3 by the same n × 8 + 0
          // rule.
          case 8: {
            bitField0_ |= 0x00000001;
            firstValue_ = input.f();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            secondValue_ = input.f();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            thirdValue_ = input.f();
            break;
          }
          // Other tags are handed, with the registry, to the inherited a(input, extensionRegistry,
          // tag).
          default: {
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
  int firstValue_;
  public boolean hasFirstValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getFirstValue() {
    return firstValue_;
  }

  int secondValue_;
  public boolean hasSecondValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getSecondValue() {
    return secondValue_;
  }

  int thirdValue_;
  public boolean hasThirdValue() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getThirdValue() {
    return thirdValue_;
  }

  private void initFields() {
    firstValue_ = 0;
    secondValue_ = 0;
    thirdValue_ = 0;
  }
  /**
   * -1 means not yet checked, 0 incomplete, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Any missing field fails the check; a bitField0_ of 0x5 (fields 1 and 3 set), for example,
    // fails at hasSecondValue.
    if (!hasFirstValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSecondValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasThirdValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Reached only when bitField0_ & 0x7 equals 0x7.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Fills the size cache before writing.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, firstValue_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, secondValue_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, thirdValue_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each set field adds com.google.a.g.e of its number and value; unset fields add nothing.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .e(1, firstValue_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .e(2, secondValue_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .e(3, thirdValue_);
    }
    // Cached, so later calls return it without recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  public static ThreeIntValuesBuilder newBuilder() { return ThreeIntValuesBuilder.create(); }
  public static ThreeIntValuesBuilder newBuilder(ThreeIntValues prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ThreeIntValuesBuilder toBuilder() { return newBuilder(this); }

  static {
    // The default instance has all values at 0 and no bits set, so its own e() returns false.
    defaultInstance = new ThreeIntValues(true);
    defaultInstance.initFields();
  }
}
