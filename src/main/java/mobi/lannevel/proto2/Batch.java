/*
 * Message holding an optional enabled flag as field 1 and a repeated list of BatchItem entries as
 * field 2. The stream constructor reads tagged input into these fields, records presence in
 * bitField0_, and freezes the list once reading stops. a(g) and d() then write and size only the
 * present fields, and d() caches its total in memoizedSerializedSize. e() passes only if every
 * item passes its own e(), and it caches the answer. Copies are made by merging into a fresh
 * BatchBuilder.
 */
package mobi.lannevel.proto2;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.t;
import com.google.a.w;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends j implements BatchOrBuilder {
    public static w PARSER = new BatchParser();
    private static final Batch DEFAULT_INSTANCE = new Batch(true);
    /**
     * Bit value 1 marks that enabled was read, so hasEnabled can tell a stored false from an
     * absent field.
     */
    int bitField0_;
    boolean enabled;
    /**
     * Starts as the shared empty list from initFields and becomes unmodifiable after parsing.
     */
    List items;
    /**
     * Cached e() result: -1 means not computed yet, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached d() result, which stays -1 until first computed.
     */
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    Batch(k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Each case value packs field number and wire type as (field << 3) | type: 8 is field 1 as a
     * varint, 18 is field 2 length-delimited, and 0 ends the loop.
     */
    Batch(f input, i extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local bit 2 records that items now points at a private ArrayList, so the shared
            // empty list from initFields is never appended to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.enabled = input.g();
                                break;
                            case 18:
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.items.add(input.a(BatchItem.PARSER, extensionRegistry));
                                break;
                            default:
                                // Any other tag goes to the inherited a(...), and a false result
                                // ends parsing just as tag 0 does.
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (n e) {
                        // Failures are rethrown as n with this partly filled message attached, and
                        // a plain IOException is wrapped in a new n carrying its message.
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new n(e.getMessage()).a(this);
                    }
                } catch (Throwable e2) {
                    // On failure the list is still frozen and c() still runs before the rethrow,
                    // so a partial message has the same shape as a finished one.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    c();
                    throw e2;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            c();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used only for DEFAULT_INSTANCE, whose fields are then set by initFields in the static block.
     */
    private Batch(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Batch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public BatchItem getItems(int index) {
        return (BatchItem) this.items.get(index);
    }

    private void initFields() {
        this.enabled = false;
        this.items = Collections.emptyList();
    }

    @Override
    public final boolean e() {
        byte b_isInitialized = this.memoizedIsInitialized;
        if (b_isInitialized == (byte) -1) {
            // Fails at the first item whose own e() is false and caches 0; an empty list caches 1.
            for (int i = 0; i < getItemsCount(); i++) {
                if (!getItems(i).e()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (b_isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void a(g output) throws IOException {
        // d() runs first so memoizedSerializedSize is filled before any field is written.
        d();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, this.enabled);
        }
        // Items go out in list order, each as its own field-2 record, and an empty list writes
        // nothing.
        for (int i = 0; i < this.items.size(); i++) {
            output.a(2, (t) this.items.get(i));
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: enabled present plus two items gives g.b(1, enabled) + g.b(2, item0) + g.b(2,
        // item1). With nothing present a 0 is cached, and since 0 is not -1 later calls return it
        // directly.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + g.b(1, this.enabled);
        }
        int i = size;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            i = (i + g.b(2, (t) this.items.get(i2))) + 0;
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public static BatchBuilder newBuilder() {
        return BatchBuilder.create();
    }

    /**
     * Copies prototype by merging it into a fresh BatchBuilder; toBuilder applies this to the
     * current message.
     */
    public static BatchBuilder newBuilder(Batch prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BatchBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
