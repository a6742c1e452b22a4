/*
 * Represents a single int32 field, offset, as a protobuf lite message, decoded by the parsing
 * constructor and encoded by writeTo. Bit 1 of bitField0_ says whether offset was present, and
 * every check uses that bit rather than the value. isInitialized requires the bit. Its answer and
 * the serialized size are cached in fields whose value -1 means not yet computed.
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

public final class Offset extends GeneratedMessageLite implements OffsetOrBuilder {
    public static Parser PARSER;
    private static final Offset DEFAULT_INSTANCE;
    int bitField0_;
    /**
     * Holds -1 until isInitialized first runs, then 0 or 1. Nothing here resets it.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int offset;

    static {
        PARSER = new OffsetParser();
        // Because the default instance carries no presence bit, hasOffset and isInitialized are
        // false for it and writeTo emits nothing.
        DEFAULT_INSTANCE = new Offset(true);
        DEFAULT_INSTANCE.initFields();
    }

    Offset(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Offset(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Offset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Loops over tags until tag 0 or until parseUnknownField refuses one. Each field-1 record
     * overwrites the previous offset.
     */
    Offset(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // 8 is field number 1 shifted left three bits, with varint wire type 0 in the
                    // low bits.
                    case 8:
                        this.bitField0_ |= 1;
                        this.offset = input.readInt32();
                        break;
                    default:
                        // Skips fields this message does not know about. A false return ends
                        // parsing early with the fields read so far.
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Turns any other IOException into InvalidProtocolBufferException carrying the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getOffset() {
        return this.offset;
    }

    private void initFields() {
        this.offset = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasOffset()) {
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
        // Ensures the size is computed and cached before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.offset);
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
            // For example, offset 10 takes 1 tag byte and 1 varint byte, 2 in all. Offset -1 takes
            // 1 plus 10, 11 in all, because int32 negatives are sign-extended to ten varint bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.offset);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static OffsetBuilder newBuilder() {
        return OffsetBuilder.create();
    }

    public static OffsetBuilder newBuilder(Offset offset) {
        return newBuilder().mergeFrom(offset);
    }

    public OffsetBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Offset getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public OffsetBuilder newBuilderForType() {
        return newBuilder();
    }
}
