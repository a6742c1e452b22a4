/*
 * Holds a list of LocationSettings entries, filled through a ProviderListBuilderEntry or by the
 * parsing constructor, which appends one entry for each tag 10 until it reads tag 0 or a() returns
 * false. The list is collected in a local ArrayList and made read-only in finally, whether parsing
 * succeeds or not. e() checks every entry and d() adds up a term per entry, and both cache their
 * answer in a field that starts at -1. a(output) calls d() before it writes the entries in list
 * order.
 */
package mobi.lannevel.location;

public final class LocationBatch extends com.google.a.j
    implements LocationBatchOrBuilder {
  // Use LocationBatch.newBuilder() to construct.
  LocationBatch(com.google.a.k builder) {
    super(builder);
  }
  private LocationBatch(boolean noInit) {}

  /**
   * Built in the static block through the no-init constructor and then initFields(), so its list
   * is the shared empty list and getFixesCount() returns 0.
   */
  private static final LocationBatch DEFAULT_INSTANCE;
  public static LocationBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  LocationBatch(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Runs before the loop so fixes_ is never null, even when input is empty or the first read
    // throws.
    initFields();
    // Bit 0x1 records whether fixes_ has been replaced by a fresh ArrayList, because the empty
    // list from initFields() is immutable and add() on it would throw.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java takes default only when no case label matches, so placing it above case 10 does
          // not change where any tag goes.
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // The first entry allocates the list and later ones append, so three tag-10 entries give
          // a list of size 3 in input order.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              fixes_ = new java.util.ArrayList<LocationSettings>();
              mutable_bitField0_ |= 0x00000001;
            }
            fixes_.add((LocationSettings) input.a(LocationSettings.PARSER, extensionRegistry));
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
      // Because this runs even when parsing throws, a partly filled list is still wrapped
      // read-only; with no entries the bit is clear and fixes_ stays the empty list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        fixes_ = java.util.Collections.unmodifiableList(fixes_);
      }
      c();
    }
  }

  public static com.google.a.w PARSER =
      new LocationBatchParser();

  java.util.List<LocationSettings> fixes_;
  /**
   * <code>repeated LocationSettings fixes = 1;</code>
   */
  public int getFixesCount() {
    return fixes_.size();
  }
  /**
   * <code>repeated LocationSettings fixes = 1;</code>
   */
  public LocationSettings getFixes(int index) {
    return fixes_.get(index);
  }

  private void initFields() {
    fixes_ = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet checked, 0 means some entry failed its own e(), and 1 means every entry
   * passed.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Stops at the first failing entry; an empty list passes and caches 1.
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
    // d() is called first so memoizedSerializedSize is filled before any entry is written; its
    // return value is dropped.
    d();
    for (int i = 0; i < fixes_.size(); i++) {
      output.a(1, fixes_.get(i));
    }
  }

  /**
   * Never reset once set, so a change to fixes_ after the first d() call is not counted.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < fixes_.size(); i++) {
      size += com.google.a.g
        .b(1, fixes_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ProviderListBuilderEntry newBuilder() {
    return ProviderListBuilderEntry.create();
  }
  /**
   * Starts from a fresh builder and passes the prototype to its a(); toBuilder() calls this with
   * the current object.
   */
  public static ProviderListBuilderEntry newBuilder(LocationBatch prototype) {
    return newBuilder().a(prototype);
  }
  public ProviderListBuilderEntry toBuilder() {
    return newBuilder(this);
  }

  static {
    DEFAULT_INSTANCE = new LocationBatch(true);
    DEFAULT_INSTANCE.initFields();
  }

}
