/*
 * Holds one required Rotation, read from input as a raw number and mapped through
 * Rotation.forNumber(). A number with no matching constant is discarded, which leaves bit 0x1
 * clear, so hasRotation() and e() both return false. On output, the constant's getNumber() value
 * is written, not its ordinal. d() caches its total just as e() caches its check.
 */
package mobi.lannevel.location;

public final class RotationInfo extends com.google.a.j
    implements RotationInfoOrBuilder {
  // Use RotationInfo.newBuilder() to construct.
  RotationInfo(com.google.a.k builder) {
    super(builder);
  }
  private RotationInfo(boolean noInit) {}

  /**
   * Built in the static block, so rotation_ is ROTATION_0 while hasRotation() is false.
   */
  private static final RotationInfo DEFAULT_INSTANCE;
  public static RotationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  RotationInfo(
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
          default: {
            // Reached only for tags without a case label; a false result from a() ends the loop.
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // A raw value of 7 maps to null, so it is discarded, the bit stays clear and rotation_
            // keeps ROTATION_0; a later valid tag 8 would still set it.
            int rawValue = input.j();
            Rotation value = Rotation.forNumber(rawValue);
            if (value != null) {
              bitField0_ |= 0x00000001;
              rotation_ = value;
            }
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      c();
    }
  }

  public static com.google.a.w PARSER =
      new RotationInfoParser();

  int bitField0_;
  Rotation rotation_;
  /**
   * <code>required Rotation rotation = 1;</code>
   */
  public boolean hasRotation() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required Rotation rotation = 1;</code>
   */
  public Rotation getRotation() {
    return rotation_;
  }

  /**
   * getRotation() returns ROTATION_0 even when the field was never set, so use hasRotation() to
   * tell the two cases apart.
   */
  private void initFields() {
    rotation_ = Rotation.ROTATION_0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // The only required field, so the cached answer depends on bit 0x1 alone.
    if (!hasRotation()) {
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
    // Writes the constant's number, so ROTATION_90 goes out as 2 although its ordinal is 1.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.c(1, rotation_.getNumber());
    }
  }

  /**
   * Computed once; later calls to d() return this value.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .g(1, rotation_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RotationInfoBuilder newBuilder() {
    return RotationInfoBuilder.create();
  }

  static {
    DEFAULT_INSTANCE = new RotationInfo(true);
    DEFAULT_INSTANCE.initFields();
  }

}
