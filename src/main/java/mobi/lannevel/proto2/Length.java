/*
 * Wraps one int32 field, length, as a protobuf lite message that the parsing constructor reads and
 * writeTo writes back. Whether length was sent is kept as bit 1 of bitField0_, separate from the
 * value, so a sent zero is still present. isInitialized accepts the message only when that bit is
 * set. Both isInitialized and getSerializedSize remember their answers in fields that begin at -1.
 */
package mobi.lannevel.proto2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Length extends GeneratedMessageLite implements LengthOrBuilder {
    public static Parser PARSER;
    private static final Length DEFAULT_INSTANCE;
    int bitField0_;
    int length;
    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true. It is not cleared anywhere in
     * this class.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        PARSER = new LengthParser();
        DEFAULT_INSTANCE = new Length(true);
        // No field bit is set on the default instance, so it has no length, fails isInitialized
        // and has a serialized size of 0.
        DEFAULT_INSTANCE.initFields();
    }

    Length(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Length(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Length getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A later field-1 record replaces an earlier one. The loop ends at tag 0, which marks the end
     * of input, or when parseUnknownField returns false.
     */
    Length(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            boolean done = false;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 0 (varint) encodes as (1 << 3) | 0 = 8.
                    case 8:
                        this.bitField0_ |= 1;
                        this.length = input.readInt32();
                        break;
                    default:
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so the caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException and keep their
            // message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasLength() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getLength() {
        return this.length;
    }

    private void initFields() {
        this.length = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasLength()) {
                memoizedIsInitialized = (byte) 1;
                return true;
            }
            memoizedIsInitialized = (byte) 0;
            return false;
        } else if (memoized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any output is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.length);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Tag byte plus varint: length 1 gives 2 bytes and length 128 gives 3. A negative
            // length gives 11, because negative int32 values take a 10-byte varint.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.length);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LengthBuilder newBuilder() {
        return LengthBuilder.create();
    }

    public static LengthBuilder newBuilder(Length length) {
        return newBuilder().mergeFrom(length);
    }

    public LengthBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Length getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LengthBuilder newBuilderForType() {
        return newBuilder();
    }
}
