/*
 * Carries an optional int id (field 1, bit 0x1) and an optional name (field 2, bit 0x2). The parse
 * loop, size caching in d() and write order in a(output) match the flag message's. The name is
 * kept as whatever form was last produced, a String or a com.google.a.d. getNameBytes swaps a
 * String for its bytes form in name_, so later reads and d() reuse it.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class IdNameMessage extends
    com.google.a.j
    implements IdNameMessageOrBuilder {

IdNameMessage(com.google.a.k builder) {
  super(builder);
}
private IdNameMessage(boolean noInit) {}

private static final IdNameMessage defaultInstance;
public static IdNameMessage getDefaultInstance() {
  return defaultInstance;
}

int bitField0;
// field 1: id
int id_;
public boolean hasId() {
  return ((bitField0 & 0x00000001) == 0x00000001);
}
public int getId() {
  return id_;
}

// field 2: name, held as String or as bytes
Object name_;
public boolean hasName() {
  return ((bitField0 & 0x00000002) == 0x00000002);
}
/**
 * Converts a String held in name_ once and stores the result back, so the field changes type from
 * String to com.google.a.d on the first call; stored bytes are returned as is.
 */
public com.google.a.d
    getNameBytes() {
  Object ref = name_;
  if (ref instanceof String) {
    com.google.a.d b = 
        (com.google.a.d) 
        com.google.a.d.a((String) ref);
    name_ = b;
    return b;
  } else {
    return (com.google.a.d) ref;
  }
}

private void initFields() {
  id_ = 0;
  name_ = "";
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
  // d() runs first and calls getNameBytes when bit 0x2 is set, so name_ already holds bytes when
  // field 2 is written.
  d();
  if (((bitField0 & 0x00000001) == 0x00000001)) {
    output.b(1, id_);
  }
  if (((bitField0 & 0x00000002) == 0x00000002)) {
    output.a(2, getNameBytes());
  }
}

private int memoizedSerializedSize = -1;
@Override
public int d() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField0 & 0x00000001) == 0x00000001)) {
    size += com.google.a.g
      .f(1, id_);
  }
  if (((bitField0 & 0x00000002) == 0x00000002)) {
    size += com.google.a.g
      .b(2, getNameBytes());
  }
  memoizedSerializedSize = size;
  return size;
}

public static HeaderBuilder2 newBuilder() { return HeaderBuilder2.create(); }
public static HeaderBuilder2 newBuilder(mobi.lannevel.proto.IdNameMessage prototype) {
  return newBuilder().a(prototype);
}
public HeaderBuilder2 toBuilder() { return newBuilder(this); }

static {
  defaultInstance = new IdNameMessage(true);
  defaultInstance.initFields();
}

IdNameMessage(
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
        default: {
          if (!a(input, extensionRegistry,
                                   tag)) {
            done = true;
          }
          break;
        }
        // Tag 8 = (1 << 3) | 0, field 1 as a varint read into id_.
        case 8: {
          bitField0 |= 0x00000001;
          id_ = input.i();
          break;
        }
        // Tag 18 = (2 << 3) | 2, field 2 as a length-delimited value; it goes into name_ without
        // conversion.
        case 18: {
          bitField0 |= 0x00000002;
          name_ = input.h();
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
public static com.google.a.w PARSER =
    new IdNameMessageParser();

}
