/*
 * Carries one int field, flag_ (number 1), with a presence bit, and reads and writes it. Reading
 * tag 8 stores the value and sets bit 0x1. e() caches whether the field is present. d() caches the
 * encoded size, and a(output) calls d() first, then writes flag_ only when present.
 */
package mobi.lannevel.proto2;

public final class FlagMessage extends
    com.google.a.j implements
    FlagMessageOrBuilder {
  
  /**
   * Parser instance shared by every caller of this class.
   */
  public static com.google.a.w PARSER =
      new FlagMessageParser();

  FlagMessage(
      com.google.a.k builder) {
    super(builder);
  }
  
  /**
   * Used only by the static block to build the default instance.
   */
  private FlagMessage(boolean noInit) {}
  
  private static final FlagMessage defaultInstance;
  public static FlagMessage getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be handled
  FlagMessage(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // flag_ is 0 until tag 8 supplies a value.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tag 8 means field 1 with wire type 0. Tag 0 ends the loop, and so does a false result
        // from the inherited a(...) for other tags.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!a(input, extensionRegistry,
                                 tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The presence bit lets a flag of 0 read from input be told apart from a missing flag.
            bitField0_ |= 0x00000001;
            flag_ = input.f();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure becomes com.google.a.n with the same message.
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Executed after success and after either exception.
      c();
    }
  }
  
  int bitField0_;
  int flag_;
  public boolean hasFlag() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getFlag() {
    return flag_;
  }
  
  private void initFields() {
    flag_ = 0;
  }
  /**
   * -1 not yet computed, 0 flag missing, 1 present.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasFlag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Ensures the size is cached before writing begins.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, flag_);
    }
    
  }
  
  /**
   * -1 means not yet computed; with no flag present the cached size is 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .e(1, flag_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static FlagMessageBuilder newBuilder() {
    return FlagMessageBuilder.create();
  }
  public static FlagMessageBuilder newBuilder(FlagMessage prototype) {
    // Creates a builder and passes prototype to its a(...).
    return newBuilder().a(prototype);
  }
  public FlagMessageBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // The default instance has no presence bit set, so e() returns false for it.
    defaultInstance = new FlagMessage(true);
    defaultInstance.initFields();
  }
}
