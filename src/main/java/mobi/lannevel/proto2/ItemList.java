/*
 * Message holding a repeated field 1 of length-delimited entries, kept in a p list. The stream
 * constructor appends each field-1 entry to a fresh o, then wraps that list in ad once reading
 * stops or fails. a(g) writes the entries in order, and d() sizes them and caches the total. e()
 * has nothing to check and always reports true. Copies go through CellSignalBuilder.
 */
package mobi.lannevel.proto2;

import com.google.a.ad;
import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.o;
import com.google.a.p;
import com.google.a.w;
import java.io.IOException;
import java.util.List;

public final class ItemList extends j implements ItemListOrBuilder {
    public static w PARSER = new ItemListParser();
    private static final ItemList DEFAULT_INSTANCE = new ItemList(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Starts as the static o.a from initFields and is replaced by a new o when the first field-1
     * entry is read.
     */
    p items;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    ItemList(k builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    ItemList(f input, i extensionRegistry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 1 records that items now holds the locally created o, so o.a itself is never
            // appended to.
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
                            // Tag 10 is field 1 with wire type 2, and every occurrence adds one
                            // more entry.
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.items = new o();
                                    mutable_bitField0_ |= 1;
                                }
                                this.items.a(input.h());
                                break;
                            default:
                                // Unmatched tags go to the inherited a(...), and a false result
                                // stops the loop.
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (n e) {
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new n(e.getMessage()).a(this);
                    }
                } catch (Throwable e2) {
                    // Even on failure the list is wrapped in ad before c() runs and the error is
                    // rethrown.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.items = new ad(this.items);
                    }
                    c();
                    throw e2;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.items = new ad(this.items);
            }
            c();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only DEFAULT_INSTANCE is built this way; initFields in the static block then sets items.
     */
    private ItemList(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored p as it is; for a parsed message with entries this is the ad wrapper.
     */
    public List getItemsList() {
        return this.items;
    }

    private void initFields() {
        this.items = o.a;
    }

    @Override
    public final boolean e() {
        byte isInitialized = this.memoizedIsInitialized;
        // Nothing to validate, so the first call caches 1.
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        if (isInitialized == (byte) 1) {
            return true;
        }
        return false;
    }

    @Override
    public void a(g output) throws IOException {
        d();
        // Each entry goes out as its own field-1 record, in stored order.
        for (int i = 0; i < this.items.size(); i++) {
            output.a(1, this.items.c(i));
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += g.b(this.items.c(i));
        }
        // Each entry also needs one byte for its tag 10, hence the count * 1 term. Example: three
        // entries whose g.b(...) is 4 each give 12 + 3 = 15.
        int size2 = (size + 0) + (getItemsList().size() * 1);
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static CellSignalBuilder newBuilder() {
        return CellSignalBuilder.create();
    }

    /**
     * Copies prototype by merging it into a fresh CellSignalBuilder; toBuilder does this for the
     * current message.
     */
    public static CellSignalBuilder newBuilder(ItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CellSignalBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
