/*
 * Holds four float fields, x, y, z and w, numbered 1 to 4, and e() returns true only when all four
 * are set. The stream constructor fills them and marks each in a bit of bitField0_. d() caches the
 * total encoded size, and a(output) writes each set field in number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class FloatQuad
    extends com.google.a.j
    implements ResponseOrBuilder2 {
  public static com.google.a.w PARSER = new FloatQuadParser();

  // Use FloatQuad.newBuilder() to construct.
  FloatQuad(com.google.a.k builder) {
    super(builder);
  }
  private FloatQuad(boolean noInit) {}

  private static final FloatQuad defaultInstance;
  public static FloatQuad getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed.
  FloatQuad(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Zeroes all four values first, so fields missing from the input read as 0 but stay unmarked.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 13 is field 1 with wire type 5 (1 × 8 + 5), the 32-bit type; 21, 29 and 37 are
          // fields 2, 3 and 4 by the same rule.
          case 13: {
            bitField0_ |= 0x00000001;
            x_ = input.d();
            break;
          }
          case 21: {
            bitField0_ |= 0x00000002;
            y_ = input.d();
            break;
          }
          case 29: {
            bitField0_ |= 0x00000004;
            z_ = input.d();
            break;
          }
          case 37: {
            bitField0_ |= 0x00000008;
            w_ = input.d();
            break;
          }
          // Unmatched tags go to the inherited a(input, extensionRegistry, tag), and the values
          // read before that point are kept.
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
  /**
   * Meaningful only when hasX() is true; otherwise it holds the 0 from initFields.
   */
  float x_;
  public boolean hasX() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public float getX() {
    return x_;
  }

  float y_;
  public boolean hasY() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public float getY() {
    return y_;
  }

  float z_;
  public boolean hasZ() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public float getZ() {
    return z_;
  }

  float w_;
  public boolean hasW() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public float getW() {
    return w_;
  }

  private void initFields() {
    x_ = 0F;
    y_ = 0F;
    z_ = 0F;
    w_ = 0F;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Checks the fields in order and stops at the first unset one; with only x and y set, for
    // example, hasZ fails and 0 is cached.
    if (!hasX()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasY()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasZ()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasW()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Reached only when bits 0x1 to 0x8 are all set, that is when bitField0_ & 0xF equals 0xF.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, x_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, y_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, z_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, w_);
    }
  }

  /**
   * -1 means not yet computed; after the first call the stored value is returned unchanged.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Only set fields add a count from com.google.a.g.b; with no bits set the size stays 0.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, x_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, y_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .b(3, z_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.a.g
        .b(4, w_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static FloatQuadBuilder newBuilder() { return FloatQuadBuilder.create(); }
  public static FloatQuadBuilder newBuilder(FloatQuad prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public FloatQuadBuilder toBuilder() { return newBuilder(this); }

  static {
    // Created without parsing and then zeroed. It has no bits set, so its own e() returns false.
    defaultInstance = new FloatQuad(true);
    defaultInstance.initFields();
  }
}
