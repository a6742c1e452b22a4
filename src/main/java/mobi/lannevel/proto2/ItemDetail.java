/*
 * Pairs an int32 kind (field 1) with a nested Position2 detail (field 2) in a protobuf lite
 * message. The parsing constructor fills both from a CodedInputStream and hands the nested bytes
 * to Position2.PARSER. writeTo emits the fields in field-number order. Presence bits in bitField0_
 * (1 for kind, 2 for detail) drive isInitialized, writeTo and getSerializedSize. isInitialized
 * accepts the message only when both fields are present and detail itself has both row and column.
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

public final class ItemDetail extends GeneratedMessageLite implements ItemDetailOrBuilder {
    public static Parser PARSER;
    private static final ItemDetail DEFAULT_INSTANCE;
    int bitField0_;
    /**
     * Never null once initFields has run, because it starts as Position2's default instance.
     * getDetail therefore returns an object even when hasDetail is false.
     */
    Position2 detail;
    int kind;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        PARSER = new ItemDetailParser();
        DEFAULT_INSTANCE = new ItemDetail(true);
        DEFAULT_INSTANCE.initFields();
    }

    ItemDetail(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ItemDetail(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ItemDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    ItemDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Field 1 with varint wire type: (1 << 3) | 0 = 8.
                    case 8:
                        this.bitField0_ |= 1;
                        this.kind = input.readInt32();
                        break;
                    // Field 2 with length-delimited wire type 2: (2 << 3) | 2 = 18.
                    case 18:
                        // A repeated occurrence of the detail field is merged into the earlier one
                        Position2Builder subBuilder;
                        if ((this.bitField0_ & 2) == 2) {
                            // The builder must be taken from the old value before the next
                            // statement replaces this.detail, or the earlier occurrence would be
                            // lost.
                            subBuilder = this.detail.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.detail = (Position2) input.readMessage(Position2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.detail);
                            // buildPartial skips the initialization check, so a merged detail
                            // lacking row or column is kept here and is rejected only later by
                            // isInitialized.
                            this.detail = subBuilder.buildPartial();
                        }
                        // The bit is set after the read, so the first occurrence takes the plain
                        // path and only later occurrences are merged.
                        this.bitField0_ |= 2;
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

    public boolean hasKind() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getKind() {
        return this.kind;
    }

    public boolean hasDetail() {
        return (this.bitField0_ & 2) == 2;
    }

    public Position2 getDetail() {
        return this.detail;
    }

    private void initFields() {
        this.kind = 0;
        this.detail = Position2.getDefaultInstance();
    }

    /**
     * Checks kind, then the presence of detail, then detail's own isInitialized, and caches 0 at
     * the first failure. For example, a detail with row but no column makes this false.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (!hasKind()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasDetail()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            } else if (getDetail().isInitialized()) {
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
        // Fills the size caches first. computeMessageSize asks detail for its size, which then
        // stays memoized for the length prefix that writeMessage writes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.kind);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.detail);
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
            size = 0 + CodedOutputStream.computeInt32Size(1, this.kind);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Adds the tag byte, the length varint and the nested bytes. A detail with row 1 and
            // column 2 is 4 bytes inside, so it contributes 6 here. With kind 3 adding 2, the
            // total is 8.
            size += CodedOutputStream.computeMessageSize(2, this.detail);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ItemDetailBuilder newBuilder() {
        return ItemDetailBuilder.create();
    }

    public static ItemDetailBuilder newBuilder(ItemDetail itemDetail) {
        return newBuilder().mergeFrom(itemDetail);
    }

    public ItemDetailBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public ItemDetail getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemDetailBuilder newBuilderForType() {
        return newBuilder();
    }
}
