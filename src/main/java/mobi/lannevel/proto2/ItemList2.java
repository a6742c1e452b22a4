/*
 * Carries an int32 id (field 1) and a repeated list of Position2 entries (field 2) as a protobuf
 * lite message. The parsing constructor appends each field-2 occurrence to a fresh ArrayList. Its
 * finally block then seals that list as unmodifiable, so readers only ever see a read-only list.
 * Only id has a presence bit, and entries is known only by its length. isInitialized requires id
 * and requires every entry to be initialized; an empty list passes.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends GeneratedMessageLite implements ItemListOrBuilder2 {
    public static Parser PARSER;
    private static final ItemList2 DEFAULT_INSTANCE;
    int bitField0_;
    /**
     * Starts as the shared Collections.emptyList() from initFields. The parser swaps it for its
     * own ArrayList only when it meets an entry.
     */
    List<Position2> entries;
    int id;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        PARSER = new ItemList2Parser();
        DEFAULT_INSTANCE = new ItemList2(true);
        DEFAULT_INSTANCE.initFields();
    }

    ItemList2(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
    }

    private ItemList2(boolean noInit) {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
    }

    public static ItemList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    ItemList2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        initFields();
        // Local flag that is not stored in the message. Bit 2 records that entries now points at
        // this parser's own ArrayList, which can be added to, unlike the immutable empty list from
        // initFields.
        int mutableBitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.id = input.readInt32();
                        break;
                    // Field 2, length-delimited: (2 << 3) | 2 = 18. Each occurrence becomes one
                    // new list element, in input order, and nothing is merged.
                    case 18:
                        if ((mutableBitField0_ & 2) != 2) {
                            this.entries = new ArrayList();
                            mutableBitField0_ |= 2;
                        }
                        this.entries.add((Position2) input.readMessage(Position2.PARSER, extensionRegistry));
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
            // Runs on success and on failure alike, so the unfinished message attached to a thrown
            // exception also holds a read-only list. When no entry was read, entries is still the
            // empty list and is left as it is.
            if ((mutableBitField0_ & 2) == 2) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            makeExtensionsImmutable();
        }
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getId() {
        return this.id;
    }

    public int getEntriesCount() {
        return this.entries.size();
    }

    /**
     * Follows List.get, so an index outside 0..getEntriesCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public Position2 getEntries(int i) {
        return (Position2) this.entries.get(i);
    }

    private void initFields() {
        this.id = 0;
        this.entries = Collections.emptyList();
    }

    /**
     * Without id the result is false whatever the entries hold. With id, the loop stops at the
     * first entry lacking row or column and caches 0.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = memoizedIsInitialized;
        if (memoized == (byte) -1) {
            if (hasId()) {
                for (int i = 0; i < getEntriesCount(); i++) {
                    if (!getEntries(i).isInitialized()) {
                        memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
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
            output.writeInt32(1, this.id);
        }
        // Writes one field-2 record per entry in list order, so a round trip keeps the order.
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(2, (MessageLite) this.entries.get(i));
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
            size = 0 + CodedOutputStream.computeInt32Size(1, this.id);
        }
        // Entries add their sizes to whatever id contributed. For example, id 7 gives 2 bytes, and
        // two entries of row 1 and column 2 give 6 each (tag, length byte and 4 nested bytes), so
        // the total is 14.
        int total = size;
        for (int i = 0; i < this.entries.size(); i++) {
            total += CodedOutputStream.computeMessageSize(2, (MessageLite) this.entries.get(i));
        }
        memoizedSerializedSize = total;
        return total;
    }

    public static ItemList2Builder newBuilder() {
        return ItemList2Builder.create();
    }

    public static ItemList2Builder newBuilder(ItemList2 itemList2) {
        return newBuilder().mergeFrom(itemList2);
    }

    public ItemList2Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public ItemList2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemList2Builder newBuilderForType() {
        return newBuilder();
    }
}
