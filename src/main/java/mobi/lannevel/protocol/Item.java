/*
 * Parsed record with a name, which e() requires, and an optional value, each tracked by its own
 * bit in bitField0_. The stream constructor fills the fields by tag. a(output) and d() consult the
 * same bits, so a field is written and counted only if it was read. name is held as either a
 * String or a com.google.a.d and converted on demand by the two getters.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Item extends com.google.a.j implements ItemOrBuilder {

  private Item(boolean noInit) {
  }

  Item(com.google.a.f input,com.google.a.i extensionRegistry)
    throws com.google.a.n{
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
          case 10: {
            // A repeated tag 10 overwrites name, so the last one read wins; after tags 10 and 18,
            // bitField0_ is 0x3.
            bitField0_ |= 0x00000001;
            name=input.h();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            value=input.h();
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

  public static com.google.a.w PARSER =  new ItemParser();

  private static final Item DEFAULT_INSTANCE;


  private byte memoizedIsInitialized=-1;
  private int memoizedSerializedSize =-1;

  private int bitField0_;

  private Object name;

  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.d bs =
              (com.google.a.d) ref;
      String s = bs.e();
      // The String replaces the stored object only when bs.f() is true; otherwise each call
      // converts again.
      if (bs.f()) {
        name = s;
      }
      return s;
    }
  }


  public com.google.a.d getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.google.a.d b =
              com.google.a.d.a((String) ref);
      // Caches the converted form, so a later getName goes through the conversion branch.
      name = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private com.google.a.d value;

  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public com.google.a.d getValue() {
    return value;
  }

  static {
    DEFAULT_INSTANCE = new Item(true);
    DEFAULT_INSTANCE.initFields();
  }


  private void initFields() {
    name = "";
    value = com.google.a.d.a;
  }

  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Only name is required; an Item with a value but no name fails, and the 0 stays cached.
    if (!hasName()) {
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
      output.a(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, value);
    }
  }

  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sizing uses the same getNameBytes form that a(output) writes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
              .b(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
              .b(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

}
