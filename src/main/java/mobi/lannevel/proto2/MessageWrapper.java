/*
 * Wraps one CellIdentity sub-message as field 1. e() requires that field to be present and to pass
 * its own e() as well. The stream constructor parses it with CellIdentity.PARSER and merges a
 * repeated occurrence into the one read before. d() caches the size, and a(output) writes the
 * field when it is set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class MessageWrapper
    extends com.google.a.j
    implements MessageWrapperOrBuilder {
  public static com.google.a.w PARSER = new MessageWrapperParser();

  // Use MessageWrapper.newBuilder() to construct.
  MessageWrapper(com.google.a.k builder) {
    super(builder);
  }
  private MessageWrapper(boolean noInit) {}

  private static final MessageWrapper defaultInstance;
  public static MessageWrapper getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed;
  // a repeated payload is merged into the one read before.
  MessageWrapper(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Starts payload_ at the CellIdentity default instance, which getPayload returns when no field
    // 1 was read.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            CellIdentityBuilder subBuilder = null;
            // A builder of the earlier payload is taken only when field 1 was seen before, so a
            // first occurrence is stored as read.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = payload_.toBuilder();
            }
            payload_ = (CellIdentity) input.a(CellIdentity.PARSER, extensionRegistry);
            // On a repeat, the new payload is merged into the earlier one and the result replaces
            // it.
            if (subBuilder != null) {
              subBuilder.mergeFrom(payload_);
              payload_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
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
  CellIdentity payload_;
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public CellIdentity getPayload() {
    return payload_;
  }

  private void initFields() {
    payload_ = CellIdentity.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    // -1 means not checked yet; 0 and 1 are cached results.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasPayload()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // The nested check runs only after presence is confirmed. A payload that is set but fails its
    // own e() makes the wrapper fail too.
    if (!getPayload().e()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Fills the size cache first.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, payload_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Adds the payload's count only when its bit is set; with no payload the size is 0.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, payload_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MessageWrapperBuilder newBuilder() { return MessageWrapperBuilder.create(); }
  public static MessageWrapperBuilder newBuilder(MessageWrapper prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MessageWrapperBuilder toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new MessageWrapper(true);
    defaultInstance.initFields();
  }
}
