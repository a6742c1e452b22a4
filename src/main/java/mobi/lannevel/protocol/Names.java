/*
 * Holds a list of name entries read from a com.google.a.f stream. During parsing, each tag 10
 * appends input.h() to a com.google.a.o, which is wrapped in com.google.a.ad once parsing ends.
 * With no entries, the shared com.google.a.o.a from initFields is kept. e() always reports true,
 * and a(output) writes each entry under field 1 after d() has filled the size cache.
 */
package mobi.lannevel.protocol;

import java.io.IOException;
import java.util.List;

public final class Names extends com.google.a.j implements NamesOrBuilder {
  Names(com.google.a.k builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private Names(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private static final Names defaultInstance;

  public static Names getDefaultInstance() {
    return defaultInstance;
  }


  Names(com.google.a.f input, com.google.a.i extensionRegistry)
          throws com.google.a.n {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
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
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The first entry replaces the shared list from initFields with a new one; bit 0x1
            // makes later entries go to that same list.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              names = new com.google.a.o();
              mutable_bitField0_ |= 0x00000001;
            }
            names.a(input.h());
            break;
          }
        }

      }
    } catch (com.google.a.n e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new com.google.a.n(e.getMessage()).a(this);
    } finally {
      // Wraps only a list built here, and runs in finally, so a failed parse still leaves names
      // wrapped.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        names = new com.google.a.ad(names);
      }

      c();
    }
  }

  public static com.google.a.w PARSER = new NamesParser();


  com.google.a.p names;

  public List getNamesList() {
    return names;
  }

  private void initFields() {
    names = com.google.a.o.a;
  }

  private byte memoizedIsInitialized;

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;


    // No field is required, so the first call caches 1 and every later call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
          throws java.io.IOException {
    d();
    // Entries are written by index, in the order they were appended while reading.
    for (int i = 0; i < names.size(); i++) {
      output.a(1, names.c(i));
    }
  }

  private int memoizedSerializedSize;

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < names.size(); i++) {
        dataSize += com.google.a.g
                .b(names.c(i));
      }
      size += dataSize;
      // Adds one per entry on top of dataSize; for three names, that is dataSize plus 3.
      size += 1 * getNamesList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }


  public static NamesBuilder newBuilder() {
    return NamesBuilder.create();
  }

  public static NamesBuilder newBuilderFrom(Names prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public NamesBuilder toBuilder() {
    return newBuilderFrom(this);
  }


   static {
      defaultInstance = new Names(true);
      defaultInstance.initFields();
    }
}
