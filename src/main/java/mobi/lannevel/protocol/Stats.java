/*
 * Message of four optional scalar fields (timestamp, count, enabled and level), each with its own
 * presence bit in bitField0_: 0x1, 0x2, 0x4 and 0x8. The stream constructor sets one value and its
 * bit per tag. a(output) and d() visit the fields in that same bit order and skip any whose bit is
 * clear. No field is required, so e() always returns true.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Stats extends com.google.a.j implements StatsOrBuilder {
  Stats(com.google.a.k builder) {
    super(builder);
  }

  private Stats(boolean noInit) {
  }

  private static final Stats defaultInstance;

  public static Stats getDefaultInstance() {
    return defaultInstance;
  }


  Stats(com.google.a.f input, com.google.a.i extensionRegistry)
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
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tags 8, 16, 24 and 32 fill the fields that a(output) writes as 1 to 4. Reading only
          // tags 8 and 24 leaves bitField0_ at 0x5, so hasCount and hasLevel report false.
          case 8: {
            bitField0_ |= 0x00000001;
            timestamp = input.e();
            break;
          }

          case 16: {
            bitField0_ |= 0x00000002;
            // A repeated tag overwrites the earlier value; only the last count read is kept.
            count = input.f();
            break;
          }

          case 24: {
            bitField0_ |= 0x00000004;
            enabled = input.g();
            break;
          }

          case 32: {
            bitField0_ |= 0x00000008;
            level = input.f();
            break;
          }

        }
      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(e.getMessage()).a(this);
    } finally {
      c();
    }
  }

  public static com.google.a.w PARSER = new StatsParser();

  int bitField0_;
  long timestamp;

  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public long getTimestamp() {
    return timestamp;
  }

  int count;

  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public int getCount() {
    return count;
  }

  boolean enabled;

  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public boolean getEnabled() {
    return enabled;
  }

  int level;
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  public int getLevel() {
    return level;
  }

  private void initFields() {
    // Getters return these defaults when the matching bit is clear.
    timestamp = 0;
    count = 0;
    // enabled defaults to true, so getEnabled returns true when tag 24 never appeared; hasEnabled
    // tells the two cases apart.
    enabled = true;
    level = 0;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;


    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
          throws java.io.IOException {
    // d() runs first, so the size cache is filled even when output receives no fields.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, timestamp);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, enabled);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, level);
    }
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // With bitField0_ at 0x5, only timestamp and enabled contribute; a Stats with no bits set
    // sizes as 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
              .b(1, timestamp);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
              .e(2, count);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
              .b(3, enabled);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.a.g.e(4, level);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static StatsBuilder newBuilder() {
    return StatsBuilder.create();
  }

  public static StatsBuilder newBuilderFrom(Stats prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public StatsBuilder toBuilder() {
    return newBuilderFrom(this);
  }


   static {
      // The instance is built through the no-init constructor, so initFields must run here to give
      // the default instance enabled set to true.
      defaultInstance = new Stats(true);
      defaultInstance.initFields();
    }
}
