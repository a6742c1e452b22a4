/*
 * Holds one required SourceType, parsed from a raw number through SourceType.forNumber() or set
 * through a SourceSelectionBuilder. A number that maps to no constant is dropped and bit 0x1 stays
 * clear, so hasType() and e() return false. a(output) writes the constant's getNumber() value, and
 * d() adds the matching term. Both d() and e() keep their first result in a field that starts at
 * -1.
 */
package mobi.lannevel.location;

public final class SourceSelection extends com.google.a.j
    implements SourceSelectionOrBuilder {
  // Use SourceSelection.newBuilder() to construct.
  SourceSelection(com.google.a.k builder) {
    super(builder);
  }
  private SourceSelection(boolean noInit) {}

  /**
   * Created in the static block with type_ at GPS_STATUS and no bit set.
   */
  private static final SourceSelection DEFAULT_INSTANCE;
  public static SourceSelection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  SourceSelection(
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
            // Used only when no case label matches; the loop ends if a() returns false.
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // An unmatched number such as 3 leaves the bit clear and type_ at GPS_STATUS, so this
            // required field then makes e() return false.
            int rawValue = input.j();
            SourceType value = SourceType.forNumber(rawValue);
            if (value != null) {
              bitField0_ |= 0x00000001;
              type_ = value;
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
      // Runs in finally, after both normal and failed parsing.
      c();
    }
  }

  public static com.google.a.w PARSER =
      new SourceSelectionParser();

  int bitField0_;
  SourceType type_;
  /**
   * <code>required SourceType type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required SourceType type = 1;</code>
   */
  public SourceType getType() {
    return type_;
  }

  /**
   * type_ starts as GPS_STATUS, so getType() returns it even when hasType() is false.
   */
  private void initFields() {
    type_ = SourceType.GPS_STATUS;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    // -1 means unchecked; the first result, 0 or 1, is reused for the object's lifetime.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasType()) {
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
    // Writes getNumber(), so NMEA is written as 2, not as its ordinal 1.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.c(1, type_.getNumber());
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // With the bit clear nothing is added and the cached total is 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .g(1, type_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SourceSelectionBuilder newBuilder() {
    return SourceSelectionBuilder.create();
  }
  /**
   * Hands the prototype to a() on a fresh builder; toBuilder() uses the current object.
   */
  public static SourceSelectionBuilder newBuilder(SourceSelection prototype) {
    return newBuilder().a(prototype);
  }
  public SourceSelectionBuilder toBuilder() {
    return newBuilder(this);
  }

  static {
    DEFAULT_INSTANCE = new SourceSelection(true);
    DEFAULT_INSTANCE.initFields();
  }

}
