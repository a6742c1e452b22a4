/*
 * Holds one record of five required fields: sequence, tag, timestamp, accuracy and mock. The
 * parsing constructor loops over input, stores each recognized tag in its field and sets that
 * field's bit in bitField0_. The has methods read those bits, e() demands all five, and a(output)
 * and d() skip any field whose bit is clear. tag_ holds either a String or a com.google.a.d, and
 * getTag() and getTagBytes() swap it between the two on demand. e() and d() cache their results,
 * and a(output) calls d() before it writes.
 */
package mobi.lannevel.location;

public final class LocationFix2  extends com.google.a.j
    implements LocationFixOrBuilder2{
  // Use LocationFix2.newBuilder() to construct.
  LocationFix2(com.google.a.k builder) {
    super(builder);
  }
  private LocationFix2(boolean noInit) {}

  /**
   * Set up in the static block without parsing, so bitField0_ is 0, every has method returns
   * false, and e() fails at the sequence check.
   */
  private static final LocationFix2 DEFAULT_INSTANCE;
  public static LocationFix2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  LocationFix2(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Gives every field its default first, so a field absent from input reads as 0, an empty
    // string or false while its bit stays clear.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Reached only when no case label matches; if a() returns false the loop ends, just as
          // it does on tag 0.
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Each case stores one field and sets its bit; if the same tag appears twice, the later
          // value overwrites the earlier one.
          case 8: {
            bitField0_ |= 0x00000001;
            sequence_ = input.f();
            break;
          }
          case 18: {
            // The raw com.google.a.d is stored as it is and becomes a String only when getTag() is
            // first called.
            com.google.a.d bs = input.h();
            bitField0_ |= 0x00000002;
            tag_ = bs;
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            timestamp_ = input.e();
            break;
          }
          case 37: {
            bitField0_ |= 0x00000008;
            accuracy_ = input.d();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            mock_ = input.g();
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
      // c() sits in finally, so it runs on both success and failure.
      c();
    }
  }

  public static com.google.a.w PARSER =
      new LocationFix2Parser();

  /**
   * Holds one presence bit per field, from 0x1 for sequence to 0x10 for mock; for example, 0x07
   * means sequence, tag and timestamp were set but accuracy and mock were not.
   */
  int bitField0_;
  int sequence_;
  /**
   * <code>required int32 sequence = 1;</code>
   */
  public boolean hasSequence() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 sequence = 1;</code>
   */
  public int getSequence() {
    return sequence_;
  }

  /**
   * Holds either a String or a com.google.a.d, and the getters may replace one form with the
   * other, so code that reads tag_ directly must handle both.
   */
  Object tag_;
  /**
   * <code>required string tag = 2;</code>
   */
  public boolean hasTag() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string tag = 2;</code>
   */
  public String getTag() {
    // A String is returned at once; otherwise it is converted with e() and kept in tag_ only when
    // f() is true, so while f() is false every call converts again.
    Object ref = tag_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.d bs = 
          (com.google.a.d) ref;
      String s = bs.e();
      if (bs.f()) {
        tag_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string tag = 2;</code>
   */
  public com.google.a.d
      getTagBytes() {
    // Converts a String with com.google.a.d.a() and stores the result back in tag_, so later calls
    // from a(output) and d() skip the conversion.
    Object ref = tag_;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      tag_ = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  long timestamp_;
  /**
   * <code>required int64 timestamp = 3;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required int64 timestamp = 3;</code>
   */
  public long getTimestamp() {
    return timestamp_;
  }

  float accuracy_;
  /**
   * <code>required float accuracy = 4;</code>
   */
  public boolean hasAccuracy() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required float accuracy = 4;</code>
   */
  public float getAccuracy() {
    return accuracy_;
  }

  boolean mock_;
  /**
   * <code>required bool mock = 5;</code>
   */
  public boolean hasMock() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required bool mock = 5;</code>
   */
  public boolean isMock() {
    return mock_;
  }

  private void initFields() {
    sequence_ = 0;
    tag_ = "";
    timestamp_ = 0L;
    accuracy_ = 0F;
    mock_ = false;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Checks the five bits in field order and caches 1 or 0; a record parsed with only sequence and
   * tag has bitField0_ 0x03, fails at hasTimestamp() and caches 0.
   */
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasSequence()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAccuracy()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMock()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before writing; the returned size is not used here.
    d();
    // Each field is written only when its bit is set, in field number order, so the output holds
    // as many fields as bitField0_ has set bits.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, sequence_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getTagBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, timestamp_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, accuracy_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(5, mock_);
    }
  }

  /**
   * Stays -1 until d() first runs and is never reset after that.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // sequence adds a g.e term and the other four add g.b terms, each only when its bit is set, so
    // with bitField0_ at 0 the total is 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .e(1, sequence_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, getTagBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .b(3, timestamp_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.a.g
        .b(4, accuracy_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.a.g
        .b(5, mock_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LocationFix2Builder newBuilder() {
    return LocationFix2Builder.create();
  }
  public static LocationFix2Builder newBuilder(LocationFix2 prototype) {
    return newBuilder().a(prototype);
  }
  public LocationFix2Builder toBuilder() {
    return newBuilder(this);
  }

  static {
    DEFAULT_INSTANCE = new LocationFix2(true);
    DEFAULT_INSTANCE.initFields();
  }

}
