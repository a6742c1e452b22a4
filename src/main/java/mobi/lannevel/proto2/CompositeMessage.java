/*
 * Groups five optional sub-messages, fields 1 to 5, of types DeviceSettings, LaunchRequest,
 * BoolValue, DataMessage and Flag, each with its own presence bit in bitField0_. The stream
 * constructor parses each one with that type's PARSER. When the same field appears again, it
 * merges the new value into the earlier one through a builder. Unset fields hold the default
 * instance of their type; d() caches the total size and a(output) writes the set fields in number
 * order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class CompositeMessage
    extends com.google.a.j
    implements SessionOrBuilder {
  public static com.google.a.w PARSER = new CompositeMessageParser();

  // Use CompositeMessage.newBuilder() to construct.
  CompositeMessage(com.google.a.k builder) {
    super(builder);
  }
  /**
   * Used only by the static block, which calls initFields afterwards.
   */
  private CompositeMessage(boolean noInit) {}

  private static final CompositeMessage defaultInstance;
  public static CompositeMessage getDefaultInstance() {
    return defaultInstance;
  }

  // Reads fields until the end tag or a field that cannot be parsed;
  // a repeated part is merged into the one read before.
  CompositeMessage(
      com.google.a.f input,
      com.google.a.i extensionRegistry)
      throws com.google.a.n {
    // Sets every field to its type's default instance first, so fields missing from the input keep
    // those defaults.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 × 8 + 2); tags 18, 26, 34 and 42 follow the same
          // rule for fields 2 to 5.
          case 10: {
            HeaderBuilder subBuilder = null;
            // A builder of the earlier value is taken only if field 1 was already read, before the
            // field is overwritten, so that the old and new values can be combined.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = firstPart_.toBuilder();
            }
            firstPart_ = (DeviceSettings) input.a(DeviceSettings.PARSER, extensionRegistry);
            // On a repeat, the new value is merged into the builder that holds the earlier one,
            // and the field takes the combined result; on a first occurrence the parsed value is
            // kept as read.
            if (subBuilder != null) {
              subBuilder.mergeFrom(firstPart_);
              firstPart_ = subBuilder.buildPartial();
            }
            // The bit is set only after the value is stored, so the check above sees it only for a
            // repeat.
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            BodyBuilder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = secondPart_.toBuilder();
            }
            secondPart_ = (LaunchRequest) input.a(LaunchRequest.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(secondPart_);
              secondPart_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            BackMessageBuilder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = thirdPart_.toBuilder();
            }
            thirdPart_ = (BoolValue) input.a(BoolValue.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(thirdPart_);
              thirdPart_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            FooterBuilder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = fourthPart_.toBuilder();
            }
            fourthPart_ = (DataMessage) input.a(DataMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fourthPart_);
              fourthPart_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            FocusMessageBuilder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = fifthPart_.toBuilder();
            }
            fifthPart_ = (Flag) input.a(Flag.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fifthPart_);
              fifthPart_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          // Unmatched tags are handed, with the registry, to the inherited a(input,
          // extensionRegistry, tag); fields read before that point stay in place.
          default: {
            if (!a(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.a.n e) {
      // The partly built message is passed to the exception's a method before the exception is
      // rethrown.
      throw e.a(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped in com.google.a.n with the same message, so callers see one
      // exception type.
      throw new com.google.a.n(
          e.getMessage()).a(this);
    } finally {
      c();
    }
  }

  /**
   * Presence bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for fields 1 to 5.
   */
  int bitField0_;
  DeviceSettings firstPart_;
  public boolean hasFirstPart() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the DeviceSettings default instance when hasFirstPart() is false.
   */
  public DeviceSettings getFirstPart() {
    return firstPart_;
  }

  LaunchRequest secondPart_;
  public boolean hasSecondPart() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public LaunchRequest getSecondPart() {
    return secondPart_;
  }

  BoolValue thirdPart_;
  public boolean hasThirdPart() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public BoolValue getThirdPart() {
    return thirdPart_;
  }

  DataMessage fourthPart_;
  public boolean hasFourthPart() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public DataMessage getFourthPart() {
    return fourthPart_;
  }

  Flag fifthPart_;
  public boolean hasFifthPart() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public Flag getFifthPart() {
    return fifthPart_;
  }

  private void initFields() {
    firstPart_ = DeviceSettings.getDefaultInstance();
    secondPart_ = LaunchRequest.getDefaultInstance();
    thirdPart_ = BoolValue.getDefaultInstance();
    fourthPart_ = DataMessage.getDefaultInstance();
    fifthPart_ = Flag.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is required and the sub-messages are not checked, so this always caches 1 and
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.google.a.g output)
                      throws java.io.IOException {
    // Computes and caches the size before any field is written.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, firstPart_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, secondPart_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, thirdPart_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, fourthPart_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(5, fifthPart_);
    }
  }

  /**
   * -1 marks a size not yet computed. A computed 0, for a message with no field set, is cached
   * like any other value.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.a.g
        .b(1, firstPart_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.a.g
        .b(2, secondPart_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.a.g
        .b(3, thirdPart_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.a.g
        .b(4, fourthPart_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.a.g
        .b(5, fifthPart_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ActionMessageBuilder newBuilder() { return ActionMessageBuilder.create(); }
  public static ActionMessageBuilder newBuilder(CompositeMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ActionMessageBuilder toBuilder() { return newBuilder(this); }

  static {
    // Built through the no-init constructor and then given default sub-messages, which calls
    // getDefaultInstance on all five field types during class setup.
    defaultInstance = new CompositeMessage(true);
    defaultInstance.initFields();
  }
}
