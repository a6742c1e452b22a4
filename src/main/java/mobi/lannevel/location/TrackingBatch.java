/*
 * Holds a source string, an int count and a list of NamedValue entries, with presence bits for
 * source (0x1) and count (0x2) in bitField0. The stream constructor appends one NamedValue per tag
 * 26 and freezes the list afterwards. e() requires source, count and a true e() from every entry,
 * d() caches the encoded size, and a(output) writes source, count, then each entry under field 3.
 */
package mobi.lannevel.location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackingBatch extends com.google.a.j
    implements TrackingBatchOrBuilder {
  TrackingBatch(com.google.a.k builder) {
    super(builder);
  }
  private TrackingBatch(boolean noInit) {}
  
  private static final TrackingBatch defaultInstance;
  public static TrackingBatch getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Reads until tag 0, or until the base class a(...) rejects an unknown tag; 10 >> 3 = 1, 16 >> 3
   * = 2 and 26 >> 3 = 3 match the field numbers a(output) writes.
   */
  TrackingBatch(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    initFields();
    // Bit 0x4 records that this parse allocated entries; it is independent of bitField0.
    int mutable_bitField0 = 0;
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
            source = input.h();
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            count = input.f();
            break;
          }
          case 26: {
            // The first entry replaces the shared empty list with a new ArrayList and each later
            // one is appended, so three tag-26 records give getEntriesCount() == 3.
            if (!((mutable_bitField0 & 0x00000004) == 0x00000004)) {
              entries = new ArrayList<>();
              mutable_bitField0 |= 0x00000004;
            }
            entries.add(input.a(NamedValue.PARSER, extensionRegistry));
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
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      // Runs even when parsing fails, so a list this parse created is wrapped as unmodifiable
      // either way.
      if (((mutable_bitField0 & 0x00000004) == 0x00000004)) {
        entries = Collections.unmodifiableList(entries);
      }
      c();
    }
  }
  
  int bitField0;
  Object source;
  public boolean hasSource() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public com.google.a.d getSourceBytes() {
    Object ref = source;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      source = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  /**
   * Read from the input on its own; nothing here ties it to getEntriesCount().
   */
  int count;
  public boolean hasCount() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count;
  }
  
  List entries;
  public int getEntriesCount() {
    return entries.size();
  }
  public NamedValue getEntries(int index) {
    return (NamedValue) entries.get(index);
  }
  
  private void initFields() {
    source = "";
    count = 0;
    entries = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasSource()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // An empty entries list passes. Otherwise, one entry with a missing name or value makes the
    // whole batch report false.
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).e()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getSourceBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
    for (int i = 0; i < entries.size(); i++) {
      output.a(3, (com.google.a.t) entries.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, getSourceBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .e(2, count);
    }
    // Adds one term per entry, so the total grows with the list length; it is cached like the
    // other sums.
    for (int i = 0; i < entries.size(); i++) {
      size += com.google.a.g
        .b(3, (com.google.a.t) entries.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.google.a.w PARSER =
      new TrackingBatchParser();
  
  public static MetadataBuilder newBuilder() { return MetadataBuilder.create(); }
  /**
   * Merges all fields of prototype into a fresh MetadataBuilder; toBuilder passes the current
   * object.
   */
  public static MetadataBuilder newBuilder(TrackingBatch prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MetadataBuilder toBuilder() { return newBuilder(this); }
  
  static {
    defaultInstance = new TrackingBatch(true);
    defaultInstance.initFields();
  }
}
