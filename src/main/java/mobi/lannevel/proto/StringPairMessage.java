/*
 * Carries two optional text fields, key (field 1, bit 0x1) and value (field 2, bit 0x2). Each is
 * stored in an Object that holds either a String or a com.google.a.d. The String getters and the
 * bytes getters each convert on demand and may write the converted form back, so the stored type
 * flips with use. d() and a(output) work only through the bytes getters. Parsing, size caching and
 * the default instance follow the same pattern as the other messages here.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class StringPairMessage extends
    com.google.a.j
    implements StringPairMessageOrBuilder {

StringPairMessage(com.google.a.k builder) {
  super(builder);
}
private StringPairMessage(boolean noInit) {}

private static final StringPairMessage defaultInstance;
public static StringPairMessage getDefaultInstance() {
  return defaultInstance;
}

int bitField0;
// field 1: key, held as String or as bytes
Object key_;
public boolean hasKey() {
  return ((bitField0 & 0x00000001) == 0x00000001);
}
public String getKey() {
  Object ref = key_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.a.d bs = 
        (com.google.a.d) ref;
    String s = bs.e();
    // The decoded String replaces the stored bytes only when bs.f() returns true; otherwise key_
    // keeps the bytes and each call decodes again.
    if (bs.f()) {
      key_ = s;
    }
    return s;
  }
}
public com.google.a.d
    getKeyBytes() {
  Object ref = key_;
  if (ref instanceof String) {
    com.google.a.d b = 
        (com.google.a.d) 
        com.google.a.d.a((String) ref);
    // Once bytes are stored here, a later getKey() must decode again, subject to the bs.f() check.
    key_ = b;
    return b;
  } else {
    return (com.google.a.d) ref;
  }
}

// field 2: value, held as String or as bytes
Object value_;
public boolean hasValue() {
  return ((bitField0 & 0x00000002) == 0x00000002);
}
public String getValue() {
  Object ref = value_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.a.d bs = 
        (com.google.a.d) ref;
    String s = bs.e();
    // Same rule as getKey: the String is kept only when bs.f() is true.
    if (bs.f()) {
      value_ = s;
    }
    return s;
  }
}
public com.google.a.d
    getValueBytes() {
  Object ref = value_;
  if (ref instanceof String) {
    com.google.a.d b = 
        (com.google.a.d) 
        com.google.a.d.a((String) ref);
    // Storing bytes back means getValue() decodes on its next call.
    value_ = b;
    return b;
  } else {
    return (com.google.a.d) ref;
  }
}

private void initFields() {
  key_ = "";
  value_ = "";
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
  // Computing the size first leaves key_ and value_ holding bytes for each set field before it is
  // written.
  d();
  if (((bitField0 & 0x00000001) == 0x00000001)) {
    output.a(1, getKeyBytes());
  }
  if (((bitField0 & 0x00000002) == 0x00000002)) {
    output.a(2, getValueBytes());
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
      .b(1, getKeyBytes());
  }
  if (((bitField0 & 0x00000002) == 0x00000002)) {
    size += com.google.a.g
      .b(2, getValueBytes());
  }
  memoizedSerializedSize = size;
  return size;
}

public static ExtrasBuilder newBuilder() { return ExtrasBuilder.create(); }
public static ExtrasBuilder newBuilder(mobi.lannevel.proto.StringPairMessage prototype) {
  return newBuilder().a(prototype);
}
public ExtrasBuilder toBuilder() { return newBuilder(this); }

static {
  defaultInstance = new StringPairMessage(true);
  defaultInstance.initFields();
}

StringPairMessage(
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
        // Listed before the numbered cases but taken only for unmatched tags; a false result from
        // a ends the loop.
        default: {
          if (!a(input, extensionRegistry,
                                   tag)) {
            done = true;
          }
          break;
        }
        // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited); the value read
        // goes into key_ or value_ unconverted.
        case 10: {
          bitField0 |= 0x00000001;
          key_ = input.h();
          break;
        }
        case 18: {
          bitField0 |= 0x00000002;
          value_ = input.h();
          break;
        }
      }
    }
  } catch (com.google.a.n e) {
    // Parse errors pass on through e.a(this); other IOExceptions are wrapped with their message.
    throw e.a(this);
  } catch (IOException e) {
    throw new com.google.a.n(e.getMessage()).a(this);
  } finally {
    c();
  }
}
public static com.google.a.w PARSER =
    new StringPairMessageParser();

}
