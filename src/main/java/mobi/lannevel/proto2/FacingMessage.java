/*
 * Carries one int field, facing_ (number 1), with a presence bit, and reads and writes it. Reading
 * tag 8 stores the value and sets bit 0x1. e() caches whether that bit is set. d() caches the
 * encoded size, and a(output) calls d() first and writes the field only if present.
 */
package mobi.lannevel.proto2;

public final class FacingMessage extends
    com.google.a.j implements
    FacingMessageOrBuilder {
  
  /**
   * Parser instance shared by every caller of this class.
   */
  public static com.google.a.w PARSER =
      new FacingMessageParser();

  FacingMessage(
      com.google.a.k builder) {
    super(builder);
  }
  
  /**
   * Used only by the static block to create the default instance.
   */
  private FacingMessage(boolean noInit) {}
  
  private static final FacingMessage defaultInstance;
  public static FacingMessage getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be handled
  FacingMessage(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // facing_ starts at 0 and stays 0 if tag 8 never arrives.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tag 8 is field 1 with wire type 0. Tag 0 ends reading, and any other tag goes to the
        // inherited a(...), whose false result also ends it.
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
            // Marks the field present independently of its value, so facing 0 read from input is
            // still present.
            bitField0_ |= 0x00000001;
            facing_ = input.f();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are rethrown as com.google.a.n carrying the message text.
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs whether parsing finishes or throws.
      c();
    }
  }
  
  int bitField0_;
  int facing_;
  public boolean hasFacing() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getFacing() {
    return facing_;
  }
  
  private void initFields() {
    facing_ = 0;
  }
  /**
   * -1 unknown, 0 facing missing, 1 present; the first answer is kept.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasFacing()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Computes the size cache before anything is written.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, facing_);
    }
    
  }
  
  /**
   * -1 means not computed; an absent field gives a cached size of 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .e(1, facing_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static FacingMessageBuilder newBuilder() {
    return FacingMessageBuilder.create();
  }
  public static FacingMessageBuilder newBuilder(FacingMessage prototype) {
    // Creates a builder and passes prototype to its a(...).
    return newBuilder().a(prototype);
  }
  public FacingMessageBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Nothing is read here, so hasFacing() and e() are false for the default instance.
    defaultInstance = new FacingMessage(true);
    defaultInstance.initFields();
  }
}
