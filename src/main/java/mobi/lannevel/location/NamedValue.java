/*
 * Holds a name and a value string, each stored as either a String or a com.google.a.d and flagged
 * in bitField0 (0x1 name, 0x2 value). The stream constructor reads tags 10 and 18, which shifted
 * right by three give the field numbers 1 and 2 used by a(output) and d(). e() is true only when
 * both are present; LocationFix and TrackingBatch call it for each list element.
 */
package mobi.lannevel.location;

import java.io.IOException;

public final class NamedValue extends com.google.a.j
    implements NamedValueOrBuilder {
  NamedValue(com.google.a.k builder) {
    super(builder);
  }
  private NamedValue(boolean noInit) {}
  
  private static final NamedValue defaultInstance;
  public static NamedValue getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Stops on tag 0, or when the base class a(...) rejects an unknown tag; a repeated name or value
   * tag keeps the last one read.
   */
  NamedValue(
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
          case 10: {
            bitField0 |= 0x00000001;
            name = input.h();
            break;
          }
          case 18: {
            bitField0 |= 0x00000002;
            value = input.h();
            break;
          }
          default: {
            // unknown tag: let the base class skip it, stop on end-group
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // Rethrows parse failures after handing this partly read object to e.a, and wraps other I/O
      // failures with their message.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      c();
    }
  }
  
  int bitField0;
  Object name;
  public boolean hasName() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * Converts a String name once through com.google.a.d.a and caches the result in name;
   * getValueBytes does the same for value.
   */
  public com.google.a.d getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  Object value;
  public boolean hasValue() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public com.google.a.d getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      value = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  private void initFields() {
    name = "";
    value = "";
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Caches the result after the first call. Returns false if either presence bit is missing, so
   * the default instance returns false.
   */
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getValueBytes());
    }
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Sums sizes for present fields only and caches the total; a(output) calls this first just to
   * fill the cache.
   */
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, getValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.google.a.w PARSER =
      new NamedValueParser();
  
  public static NamedValueBuilder newBuilder() { return NamedValueBuilder.create(); }
  
  static {
    defaultInstance = new NamedValue(true);
    defaultInstance.initFields();
  }
}
