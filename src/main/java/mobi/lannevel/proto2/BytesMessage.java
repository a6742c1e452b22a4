/*
 * Holds one bytes-valued field, number 1, with a presence bit, and moves it to and from a stream.
 * The stream constructor fills value_ and sets bit 0x1 of bitField0_ when tag 10 arrives. e()
 * reports the message complete only once that bit is set. d() computes and caches the encoded
 * size, and a(output) calls d() before writing. getValue() swaps the stored String for a
 * com.google.a.d on first use.
 */
package mobi.lannevel.proto2;

public final class BytesMessage extends
    com.google.a.j implements
    BytesMessageOrBuilder {
  
  /**
   * Parser instance shared by every caller of this class.
   */
  public static com.google.a.w PARSER =
      new BytesMessageParser();

  BytesMessage(
      com.google.a.k builder) {
    super(builder);
  }
  
  /**
   * Only the static block uses this constructor, to build the default instance without reading any
   * input.
   */
  private BytesMessage(boolean noInit) {}
  
  private static final BytesMessage defaultInstance;
  public static BytesMessage getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be handled
  BytesMessage(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Defaults are set before reading, so fields absent from the input keep their initial values.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tag 0 ends the loop, and tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
        // Any other tag goes to the inherited a(...), and a false result from it also ends the
        // loop; case order in a switch does not affect matching.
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
          case 10: {
            // Setting this bit is what makes hasValue(), e(), d() and a(output) treat the field as
            // present.
            bitField0_ |= 0x00000001;
            value_ = input.h();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are rethrown as com.google.a.n, keeping the original message text.
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs after a normal end and after either exception path.
      c();
    }
  }
  
  /**
   * Only bit 0x1 is used; it is set only when tag 10 was read.
   */
  int bitField0_;
  /**
   * Holds either the String set by initFields() or a com.google.a.d that getValue() has already
   * converted.
   */
  Object value_;
  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  // Converts a String value to bytes once and caches the result
  public com.google.a.d getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      // Storing the converted value means later calls, including those from d() and a(output),
      // skip the conversion.
      value_ = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  private void initFields() {
    value_ = "";
  }
  /**
   * Cache of e(): -1 not yet computed, 0 field missing, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // A message read from input without tag 10, or the default instance, returns false here.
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
    // Called first so memoizedSerializedSize is filled before any field is written.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getValue());
    }
    
  }
  
  /**
   * -1 means not yet computed; a message with no field present caches 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static BytesMessageBuilder newBuilder() {
    return BytesMessageBuilder.create();
  }
  public static BytesMessageBuilder newBuilder(BytesMessage prototype) {
    // Starts from an empty builder and passes prototype to that builder's a(...).
    return newBuilder().a(prototype);
  }
  public BytesMessageBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Uses the constructor that reads no input, so bitField0_ stays 0 and hasValue() is false for
    // the default instance.
    defaultInstance = new BytesMessage(true);
    defaultInstance.initFields();
  }
}
