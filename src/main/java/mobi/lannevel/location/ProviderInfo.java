/*
 * Holds a required int status and an optional provider string, read from input by the parsing
 * constructor or set through a ProviderInfoBuilder. Tag 8 fills status_ and sets bit 0x1, and tag
 * 18 fills provider_ and sets bit 0x2. e() requires only bit 0x1, while a(output) and d() skip
 * whichever field has a clear bit. provider_ holds a String or a com.google.a.d, and its getters
 * swap it between the two. e() and d() cache their results in fields that start at -1.
 */
package mobi.lannevel.location;

public final class ProviderInfo extends com.google.a.j
    implements ProviderInfoOrBuilder {
  // Use ProviderInfo.newBuilder() to construct.
  ProviderInfo(com.google.a.k builder) {
    super(builder);
  }
  private ProviderInfo(boolean noInit) {}

  /**
   * Built in the static block without parsing, so neither bit is set and e() on it returns false.
   */
  private static final ProviderInfo DEFAULT_INSTANCE;
  public static ProviderInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  ProviderInfo(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Sets status_ to 0 and provider_ to the empty string, so absent fields still read as defined
    // values.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Applies only when no case label matches; if a() returns false, reading stops.
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // A repeated tag overwrites the earlier value, and the bit stays set.
          case 8: {
            bitField0_ |= 0x00000001;
            status_ = input.f();
            break;
          }
          case 18: {
            // Stored as the raw com.google.a.d; getProvider() converts it to a String later.
            com.google.a.d bs = input.h();
            bitField0_ |= 0x00000002;
            provider_ = bs;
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
      // Sits in finally, so c() runs even when a read throws.
      c();
    }
  }

  public static com.google.a.w PARSER =
      new ProviderInfoParser();

  /**
   * Bit 0x1 marks status as present and bit 0x2 marks provider; for example, 0x3 means both were
   * set.
   */
  int bitField0_;
  int status_;
  /**
   * <code>required int32 status = 1;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 status = 1;</code>
   */
  public int getStatus() {
    return status_;
  }

  /**
   * Holds either a String or a com.google.a.d, depending on which getter ran last, so code reading
   * it directly must handle both.
   */
  Object provider_;
  /**
   * <code>optional string provider = 2;</code>
   */
  public boolean hasProvider() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string provider = 2;</code>
   */
  public String getProvider() {
    // Converts a com.google.a.d with e() and keeps the String only when f() is true; otherwise
    // every call converts again.
    Object ref = provider_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.d bs = 
          (com.google.a.d) ref;
      String s = bs.e();
      if (bs.f()) {
        provider_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string provider = 2;</code>
   */
  public com.google.a.d
      getProviderBytes() {
    // Stores the converted bytes back in provider_, so a(output) and d() reuse them without
    // converting again.
    Object ref = provider_;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      provider_ = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private void initFields() {
    status_ = 0;
    provider_ = "";
  }
  private byte memoizedIsInitialized = -1;
  /**
   * A record with only provider set has bitField0_ 0x2, fails here and caches 0; one with only
   * status has 0x1 and passes, while getProvider() returns the empty string from initFields().
   */
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasStatus()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Fills the size cache before writing; the value it returns is not used.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, status_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getProviderBytes());
    }
  }

  /**
   * Stays -1 until d() first runs; after that the first total is returned unchanged.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // status adds a g.e term and provider a g.b term, each only when its bit is set, so a default
    // instance totals 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .e(1, status_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, getProviderBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ProviderInfoBuilder newBuilder() {
    return ProviderInfoBuilder.create();
  }
  /**
   * Passes the prototype to a() on a fresh builder; toBuilder() passes the current object.
   */
  public static ProviderInfoBuilder newBuilder(ProviderInfo prototype) {
    return newBuilder().a(prototype);
  }
  public ProviderInfoBuilder toBuilder() {
    return newBuilder(this);
  }

  static {
    DEFAULT_INSTANCE = new ProviderInfo(true);
    DEFAULT_INSTANCE.initFields();
  }

}
