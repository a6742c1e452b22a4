/*
 * Encodes one int32 field, size, as a protobuf lite message that the parsing constructor decodes
 * and writeTo encodes. Presence lives in bit 1 of bitField0_, not in the value, so a size of 0
 * that was sent is still reported by hasSize. isInitialized demands that bit. Both it and
 * getSerializedSize cache their results, starting from -1.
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

public final class Size extends GeneratedMessageLite implements SizeOrBuilder {
    public static Parser PARSER;
    private static final Size DEFAULT_INSTANCE;
    int bitField0_;
    /**
     * Starts at -1, then holds 0 or 1 after the first isInitialized call. Nothing here resets it.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int size;

    static {
        PARSER = new SizeParser();
        // With no bit set, the default instance reports hasSize false, fails isInitialized and
        // writes no bytes.
        DEFAULT_INSTANCE = new Size(true);
        DEFAULT_INSTANCE.initFields();
    }

    Size(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Size(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Size getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Keeps reading tags until tag 0 or until parseUnknownField returns false. A repeated field 1
     * overwrites the earlier size.
     */
    Size(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 8 decodes as field 1, wire type 0 (varint), from (1 << 3) | 0.
                    case 8:
                        this.bitField0_ |= 1;
                        this.size = input.readInt32();
                        break;
                    default:
                        // Skips fields unknown to this message. A false result stops the loop
                        // early.
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly read message back to the caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasSize() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getSize() {
        return this.size;
    }

    private void initFields() {
        this.size = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasSize()) {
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
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.size);
        }
    }

    @Override
    public int getSerializedSize() {
        // This local is the byte count of the encoding, kept apart from the size field that is
        // being encoded.
        int serializedSize = memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: size 64 encodes as 1 tag byte plus 1 varint byte, 2 in all. Size 1000 needs
            // 3, and a negative size needs 11 because of its 10-byte varint.
            serializedSize = 0 + CodedOutputStream.computeInt32Size(1, this.size);
        }
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public static SizeBuilder newBuilder() {
        return SizeBuilder.create();
    }

    public static SizeBuilder newBuilder(Size size) {
        return newBuilder().mergeFrom(size);
    }

    public SizeBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Size getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SizeBuilder newBuilderForType() {
        return newBuilder();
    }
}
