/*
 * Holds a list of MotionEvent2 entries, which the parsing constructor fills by appending one entry
 * for each tag 10 until it reads tag 0 or a() returns false. The entries collect in a local
 * ArrayList that finally wraps read-only, on success or failure. e() checks each entry's own e()
 * and d() adds up a term per entry, and both keep their answer for later calls. a(output) calls
 * d() before it writes the entries in order.
 */
package mobi.lannevel.location;

public final class LocationHistory extends com.google.a.j
    implements PlaceholderOrBuilder {
  // Use LocationHistory.newBuilder() to construct.
  LocationHistory(com.google.a.k builder) {
    super(builder);
  }
  private LocationHistory(boolean noInit) {}

  /**
   * Created by the static block with initFields() alone, so it holds the shared empty list.
   */
  private static final LocationHistory DEFAULT_INSTANCE;
  public static LocationHistory getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  LocationHistory(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    // Bit 0x1 records that the immutable empty list from initFields() has been replaced by a fresh
    // ArrayList that accepts add().
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Used only when no case label matches, whatever its position in the switch.
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Two entries tagged 10 give a list of size 2, the first at index 0.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              fixes_ = new java.util.ArrayList<MotionEvent2>();
              mutable_bitField0_ |= 0x00000001;
            }
            fixes_.add((MotionEvent2) input.a(MotionEvent2.PARSER, extensionRegistry));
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
      // Runs even after a throw, so the list built so far is still made read-only; with no entries
      // the empty list is kept.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        fixes_ = java.util.Collections.unmodifiableList(fixes_);
      }
      c();
    }
  }

  public static com.google.a.w PARSER =
      new LocationHistoryParser();

  java.util.List<MotionEvent2> fixes_;
  /**
   * <code>repeated MotionEvent2 fixes = 1;</code>
   */
  public int getFixesCount() {
    return fixes_.size();
  }
  /**
   * <code>repeated MotionEvent2 fixes = 1;</code>
   */
  public MotionEvent2 getFixes(int index) {
    return fixes_.get(index);
  }

  private void initFields() {
    fixes_ = java.util.Collections.emptyList();
  }
  /**
   * -1 means unchecked; afterwards 0 or 1 is kept for every later call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // One failing entry is enough to cache 0; an empty list caches 1.
    for (int i = 0; i < getFixesCount(); i++) {
      if (!getFixes(i).e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Called first so memoizedSerializedSize is set before writing; its result is ignored.
    d();
    for (int i = 0; i < fixes_.size(); i++) {
      output.a(1, fixes_.get(i));
    }
  }

  /**
   * Once set it is never cleared, so later edits to fixes_ are not counted.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sums g.b(1, entry) over the list, giving 0 when the list is empty.
    for (int i = 0; i < fixes_.size(); i++) {
      size += com.google.a.g
        .b(1, fixes_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LocationHistoryBuilder newBuilder() {
    return LocationHistoryBuilder.create();
  }

  static {
    DEFAULT_INSTANCE = new LocationHistory(true);
    DEFAULT_INSTANCE.initFields();
  }

}
