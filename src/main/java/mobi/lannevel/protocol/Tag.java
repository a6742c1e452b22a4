/*
 * Message holding one required value field, read from tag 10 of a com.google.a.f stream and
 * written as field 1 by a(output). Bit 0x1 of bitField0_ records presence: e() fails without it,
 * and d() and a(output) skip the field when it is clear. value starts as a String from initFields
 * and is swapped for its com.google.a.d form by getValueBytes.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Tag extends com.google.a.j implements TagOrBuilder {
  Tag(com.google.a.k builder) {
    super(builder);
  }

  private Tag(boolean noInit) {
  }

  private static final Tag defaultInstance;

  public static Tag getDefaultInstance() {
    return defaultInstance;
  }



  Tag(com.google.a.f input, com.google.a.i extensionRegistry)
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
            // Other tags go to a(...); when it returns false, the loop stops as if tag 0 had been
            // read.
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            value = input.h();
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // Exceptions of type com.google.a.n are rethrown after e.a(this); an IOException is wrapped
      // into com.google.a.n with its message.
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(e.getMessage()).a(this);
    } finally {
      c();
    }
  }

  public static com.google.a.w PARSER = new TagParser();


  int bitField0_;
  Object value;

  public boolean hasValue() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }


  public com.google.a.d getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.google.a.d b =
              com.google.a.d.a((String) ref);
      // Replaces the String, so every later call returns the same com.google.a.d without
      // converting.
      value = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private void initFields() {
    value = "";
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Presence, not content, decides: a tag 10 with any value sets the bit and passes.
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
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getValueBytes());
    }
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sizing and writing both use getValueBytes, so sizing alone already caches the converted
    // form.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
              .b(1, getValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TagBuilder newBuilder() {
    return TagBuilder.create();
  }

  public static TagBuilder newBuilderFrom(Tag prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TagBuilder toBuilder() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new Tag(true);
    defaultInstance.initFields();
  }
}
