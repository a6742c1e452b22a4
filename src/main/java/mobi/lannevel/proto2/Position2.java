/*
 * Holds two int32 fields, row (field 1) and column (field 2), as a protobuf lite message that
 * ItemDetail and ItemList2 nest. Each field has its own presence bit in bitField0_, 1 for row and
 * 2 for column, and isInitialized requires both. Parsing, writeTo and getSerializedSize treat the
 * two fields independently, so a message may carry one without the other.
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

public final class Position2 extends GeneratedMessageLite implements PositionOrBuilder2 {
    public static Parser PARSER;
    private static final Position2 DEFAULT_INSTANCE;
    int bitField0_;
    int column;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true. It is never reset here.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int row;

    static {
        PARSER = new Position2Parser();
        // Neither presence bit is set on the default instance, so it fails isInitialized.
        // ItemDetail holds it as detail's value before any detail is read.
        DEFAULT_INSTANCE = new Position2(true);
        DEFAULT_INSTANCE.initFields();
    }

    Position2(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Position2(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Position2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Fields may arrive in any order and either may repeat. Each new record overwrites the
     * previous value for that field.
     */
    Position2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Field 1, varint: (1 << 3) | 0 = 8.
                    case 8:
                        this.bitField0_ |= 1;
                        this.row = input.readInt32();
                        break;
                    // Field 2, varint: (2 << 3) | 0 = 16.
                    case 16:
                        this.bitField0_ |= 2;
                        this.column = input.readInt32();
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
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage((MessageLite) this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public boolean hasRow() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getRow() {
        return this.row;
    }

    public boolean hasColumn() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getColumn() {
        return this.column;
    }

    private void initFields() {
        this.row = 0;
        this.column = 0;
    }

    /**
     * Row is checked first, then column, and either one missing caches 0. For example, row 3 alone
     * gives false.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (!hasRow()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasColumn()) {
                memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (memoized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Row is always written before column, whatever order the input had.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.row);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.column);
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
            size = 0 + CodedOutputStream.computeInt32Size(1, this.row);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Sizes add per field. Row 1 and column 2 give 2 + 2 = 4. Explicitly set zeros also
            // cost 2 bytes each, since presence bits, not values, decide what is counted.
            size += CodedOutputStream.computeInt32Size(2, this.column);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Position2Builder newBuilder() {
        return Position2Builder.create();
    }

    public static Position2Builder newBuilder(Position2 position2) {
        return newBuilder().mergeFrom(position2);
    }

    public Position2Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Position2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Position2Builder newBuilderForType() {
        return newBuilder();
    }
}
