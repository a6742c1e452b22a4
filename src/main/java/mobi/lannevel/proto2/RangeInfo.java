/*
 * Holds two ints, start and end, each marked present by a bit in bitField0. The stream constructor
 * sets both to 0, then fills them from tags 8 and 16. a() writes only the fields that are present,
 * and d() caches the encoded size. Neither field is required, so e() returns true whatever is set.
 * Only the no-argument newBuilder is offered, and the default instance is made in the static block
 * with both bits clear.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

  public final class RangeInfo extends
      com.google.a.j
      implements EnvelopeOrBuilder {
    RangeInfo(com.google.a.k builder) {
      super(builder);
    }
    private RangeInfo(boolean noInit) {}
    
    /**
     * Made without running the parsing constructor, so both has methods return false on it.
     */
    private static final RangeInfo defaultInstance;
    public static RangeInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    // Reads fields from the stream until the end tag or a field that cannot be parsed.
    RangeInfo(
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
            // Tag 8 pairs with start, written under 1, and tag 16 pairs with end, written under 2.
            case 8: {
              bitField0 |= 0x00000001;
              start = input.f();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              end = input.f();
              break;
            }
            default: {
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
        c();
      }
    }
    
    public static com.google.a.w parser =
        new RangeInfoParser();
    
    /**
     * Presence bits: 0x1 start, 0x2 end.
     */
    int bitField0;
    int start;
    public boolean hasStart() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getStart() {
      return start;
    }
    
    int end;
    public boolean hasEnd() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public int getEnd() {
      return end;
    }
    
    private void initFields() {
      start = 0;
      end = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // With no required fields, the first call stores 1 and every call returns true, including on
      // the default instance.
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
      // Fills the size cache before either field is written.
      d();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, start);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, end);
      }
    }
    
    /**
     * Stays -1 until the first d() call; after that the stored total is returned without reading
     * the fields again.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.a.g
          .e(1, start);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.a.g
          .e(2, end);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static RangeInfoBuilder newBuilder() { return RangeInfoBuilder.i(); }

    
    static {
      defaultInstance = new RangeInfo(true);
      defaultInstance.initFields();
    }
  }
