/*
 * Holds an optional name, field 1, and an optional int id, field 2, each marked by a bit in
 * bitField0_. getName turns a String name into a com.google.a.d on its first call and keeps the
 * result in place of the String. Neither field is required, so e() always returns true. d() caches
 * the size, and a(output) writes the set fields.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class StringIntPair
    extends com.google.a.j
    implements StringIntPairOrBuilder {
  public static com.google.a.w PARSER = new StringIntPairParser();

  // Use StringIntPair.newBuilder() to construct.
  StringIntPair(com.google.a.k builder) {
    super(builder);
  }
  private StringIntPair(boolean noInit) {}

  private static final StringIntPair defaultInstance;
  public static StringIntPair getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed.
  StringIntPair(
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
          // Tag 10 is field 1 with wire type 2 (1 × 8 + 2); the value from input.h() is stored as
          // returned.
          case 10: {
            bitField0_ |= 0x00000001;
            name_ = input.h();
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 × 8 + 0).
          case 16: {
            bitField0_ |= 0x00000002;
            id_ = input.k();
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

  int bitField0_;
  // Holds either a String or its cached byte form.
  java.lang.Object name_;
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * When name_ holds a String, it is converted once and name_ is overwritten with the result, so
   * later calls return it without converting again.
   */
  public com.google.a.d getName() {
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      com.google.a.d b = com.google.a.d.a((java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      // Any value that is not a String is cast to com.google.a.d here.
      return (com.google.a.d) ref;
    }
  }

  int id_;
  public boolean hasId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getId() {
    return id_;
  }

  private void initFields() {
    name_ = "";
    id_ = 0;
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
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Written through getName, so a String name is converted before output.
      output.a(1, getName());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // The id is written with output.d and sized with g.h, not with the output.a and g.e that
      // IntValue uses for its int.
      output.d(2, id_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Same conversion as in a(output); whichever of the two runs first stores the converted
      // name.
      size += com.google.a.g
        .b(1, getName());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .h(2, id_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ShareInfoBuilder newBuilder() { return ShareInfoBuilder.create(); }
  public static ShareInfoBuilder newBuilder(StringIntPair prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ShareInfoBuilder toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new StringIntPair(true);
    defaultInstance.initFields();
  }
}
