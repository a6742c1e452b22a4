/*
 * Holds a repeated field, number 1, of RangeInfo entries and reads and writes it. The stream
 * constructor appends one entry per tag 10 to a list it creates on first use, and makes that list
 * unmodifiable when done. With no field being required, e() always returns true once computed. d()
 * sums the size of each entry and caches it, and a(output) calls d() and then writes the entries
 * in list order.
 */
package mobi.lannevel.proto2;

public final class CameraInfoListMessage extends
    com.google.a.j implements
    CameraInfoListMessageOrBuilder {
  
  /**
   * Parser instance shared by every caller of this class.
   */
  public static com.google.a.w PARSER =
      new CameraInfoListMessageParser();

  CameraInfoListMessage(
      com.google.a.k builder) {
    super(builder);
  }
  
  /**
   * Used only by the static block to create the default instance.
   */
  private CameraInfoListMessage(boolean noInit) {}
  
  private static final CameraInfoListMessage defaultInstance;
  public static CameraInfoListMessage getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be handled
  CameraInfoListMessage(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    // Bit 0x1 records that cameraInfo_ now points at a new ArrayList rather than the empty list
    // set by initFields().
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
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
          // Tag 10 is field 1 with wire type 2. Each occurrence adds one parsed RangeInfo, so
          // repeated tags build the list in stream order.
          case 10: {
            // The list is created only on the first entry; later entries append to it.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              cameraInfo_ = new java.util.ArrayList<RangeInfo>();
              mutable_bitField0_ |= 0x00000001;
            }
            cameraInfo_.add(input.a(RangeInfo.parser, extensionRegistry));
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
      // Done in finally, so even after a parse failure any list already built is wrapped
      // unmodifiable. If no entry arrived, cameraInfo_ stays the shared empty list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        cameraInfo_ = java.util.Collections.unmodifiableList(cameraInfo_);
      }
      c();
    }
  }
  
  /**
   * Either the empty list from initFields() or an unmodifiable list built during parsing.
   */
  java.util.List cameraInfo_;
  private void initFields() {
    cameraInfo_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No required field exists here, so the cache is set straight to 1.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Ensures the size cache is filled before writing.
    d();
    // Writes one field-1 entry per element, in the list's order; an empty list writes nothing.
    for (int i = 0; i < cameraInfo_.size(); i++) {
      output.a(1, (com.google.a.t) cameraInfo_.get(i));
    }
    
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each element adds its own tagged size; for example, three elements yield the sum of three
    // b(1, ...) results, and an empty list gives 0.
    for (int i = 0; i < cameraInfo_.size(); i++) {
      size += com.google.a.g
        .b(1, (com.google.a.t) cameraInfo_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static CameraInfoListMessageBuilder newBuilder() {
    return CameraInfoListMessageBuilder.create();
  }
  public static CameraInfoListMessageBuilder newBuilder(CameraInfoListMessage prototype) {
    // Creates a builder and passes prototype to its a(...).
    return newBuilder().a(prototype);
  }
  public CameraInfoListMessageBuilder toBuilder() { return newBuilder(this); }
  
  static {
    defaultInstance = new CameraInfoListMessage(true);
    // The default instance holds the empty list from initFields().
    defaultInstance.initFields();
  }
}
