/*
 * Holds a single int32 field, count, as a protobuf lite message. The parsing constructor reads it
 * from a CodedInputStream, and writeTo writes it back. Presence is tracked by a bit in bitField0_
 * rather than by the value, so an explicit zero still counts as set. isInitialized and
 * getSerializedSize each cache their result in a field that starts at -1, meaning not yet
 * computed.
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

public final class Count extends GeneratedMessageLite implements CountOrBuilder {
    public static Parser PARSER;
    private static final Count DEFAULT_INSTANCE;
    int bitField0_;
    int count;
    /**
     * Tri-state cache: -1 unknown, 0 not initialized, 1 initialized. Nothing in this class resets
     * it once it is set.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        PARSER = new CountParser();
        // The default instance has no presence bit set, so hasCount and isInitialized are false
        // for it and it serializes to zero bytes.
        DEFAULT_INSTANCE = new Count(true);
        DEFAULT_INSTANCE.initFields();
    }

    Count(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Count(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Count getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until the end of input or until parseUnknownField declines a tag. A repeated
     * count overwrites the earlier value.
     */
    Count(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 8 is field 1 with varint wire type: a tag is the field number shifted
                    // left three bits and OR'd with the wire type, so (1 << 3) | 0.
                    case 8:
                        this.bitField0_ |= 1;
                        this.count = input.readInt32();
                        break;
                    default:
                        // Unknown fields are skipped. A false return stops the loop and keeps
                        // whatever was read up to that point.
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached to the exception so the caller can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasCount() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getCount() {
        return this.count;
    }

    private void initFields() {
        this.count = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasCount()) {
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
            output.writeInt32(1, this.count);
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
            // One byte of tag plus the varint: count 5 gives 2 bytes and count 300 gives 3. A
            // negative count takes a 10-byte varint, so it gives 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.count);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CountBuilder newBuilder() {
        return CountBuilder.create();
    }

    public static CountBuilder newBuilder(Count count) {
        return newBuilder().mergeFrom(count);
    }

    public CountBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Count getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CountBuilder newBuilderForType() {
        return newBuilder();
    }
}
