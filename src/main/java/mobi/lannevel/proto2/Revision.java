/*
 * Stores one int32 field, value, as a protobuf lite message read by the parsing constructor and
 * written by writeTo. A set bit 1 in bitField0_ marks value as present independently of what it
 * holds, so zero can be present. isInitialized passes only when that bit is set. Its result and
 * getSerializedSize's result are cached, with -1 meaning not yet computed.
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

public final class Revision extends GeneratedMessageLite implements RevisionOrBuilder {
    public static Parser PARSER;
    private static final Revision DEFAULT_INSTANCE;
    /**
     * -1 until isInitialized first runs, then 0 for false or 1 for true. No code in this class
     * clears it.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0_;
    int value;

    static {
        PARSER = new RevisionParser();
        // The default instance has no bit set, so hasValue and isInitialized return false and its
        // encoded size is 0 bytes.
        DEFAULT_INSTANCE = new Revision(true);
        DEFAULT_INSTANCE.initFields();
    }

    Revision(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Revision(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Revision getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads until tag 0, the end of input, or until parseUnknownField returns false. A repeated
     * field 1 keeps only the last value.
     */
    Revision(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Field 1 with varint wire type, since (1 << 3) | 0 = 8.
                    case 8:
                        this.bitField0_ |= 1;
                        this.value = input.readInt32();
                        break;
                    default:
                        // Unrecognized tags are skipped. If one cannot be handled, parsing stops
                        // with the fields gathered so far.
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands the partially read message to the caller through the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getValue() {
        return this.value;
    }

    private void initFields() {
        this.value = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasValue()) {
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
        // Fills the size cache ahead of writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.value);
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
            // 1 tag byte plus the varint of value. Value 0 gives 2, value 200 gives 3, and any
            // negative value gives 11 because it is written as a 10-byte varint.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RevisionBuilder newBuilder() {
        return RevisionBuilder.create();
    }

    public static RevisionBuilder newBuilder(Revision revision) {
        return newBuilder().mergeFrom(revision);
    }

    public RevisionBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Revision getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RevisionBuilder newBuilderForType() {
        return newBuilder();
    }
}
