/*
 * Holds startTime, endTime and size as longs and a payload of type com.google.a.d, each marked
 * present by a bit in bitField0. The stream constructor sets defaults, then fills fields and bits
 * tag by tag. a() writes only fields whose bits are set, and d() computes the encoded size once
 * and caches it. e() is true only when all four bits are set. Unlike the text fields in FileEntry,
 * payload is typed com.google.a.d directly, so its getter returns the field with no conversion.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

  public final class TransferStatus extends
      com.google.a.j
      implements TransferStatusOrBuilder {
    TransferStatus(com.google.a.k builder) {
      super(builder);
    }
    private TransferStatus(boolean noInit) {}
    
    /**
     * Made in the static block without running the parsing constructor, so bitField0 stays 0,
     * every has method returns false and e() returns false.
     */
    private static final TransferStatus defaultInstance;
    public static TransferStatus getDefaultInstance() {
      return defaultInstance;
    }
    
    // Reads fields from the stream until the end tag or a field that cannot be parsed.
    TransferStatus(
        com.google.a.f input,
        com.google.a.i extensionRegistry)
        throws com.google.a.n {
      // Defaults come first so a field absent from the stream keeps its initFields value.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each case pairs with a number used by a(): tag 8 with startTime under 1, 16 with
            // endTime under 2, 24 with size under 3 and 34 with payload under 4.
            case 8: {
              bitField0 |= 0x00000001;
              startTime = input.e();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              endTime = input.e();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              size = input.e();
              break;
            }
            case 34: {
              bitField0 |= 0x00000008;
              payload = input.h();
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
        new TransferStatusParser();
    
    /**
     * Presence bits: 0x1 startTime, 0x2 endTime, 0x4 size, 0x8 payload.
     */
    int bitField0;
    long startTime;
    public boolean hasStartTime() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public long getStartTime() {
      return startTime;
    }
    
    long endTime;
    public boolean hasEndTime() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public long getEndTime() {
      return endTime;
    }
    
    long size;
    public boolean hasSize() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public long getSize() {
      return size;
    }
    
    com.google.a.d payload;
    public boolean hasPayload() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public com.google.a.d getPayload() {
      return payload;
    }
    
    private void initFields() {
      startTime = 0L;
      endTime = 0L;
      size = 0L;
      payload = com.google.a.d.a;
    }
    /**
     * -1 means not yet checked, 0 means a field was missing and 1 means all four are present; the
     * first answer is kept.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasStartTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEndTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSize()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPayload()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
      // Fills the size cache before any field is written.
      d();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, startTime);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, endTime);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(3, size);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(4, payload);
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
          .b(1, startTime);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.a.g
          .b(2, endTime);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        // The local size shadows the field, so this.size is needed here; without this. the running
        // total would be sized as field 3.
        size += com.google.a.g
          .b(3, this.size);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.a.g
          .b(4, payload);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static TransferStatusBuilder newBuilder() { return TransferStatusBuilder.m(); }
    public static TransferStatusBuilder newBuilder(TransferStatus prototype) {
      return newBuilder().a(prototype);
    }
    public TransferStatusBuilder toBuilder() { return newBuilder(this); }
    
    static {
      defaultInstance = new TransferStatus(true);
      defaultInstance.initFields();
    }
  }
