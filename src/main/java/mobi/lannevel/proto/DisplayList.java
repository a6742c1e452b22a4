/*
 * Holds a list of DisplayItem entries, written under number 1, one per element in list order. The
 * reading constructor starts from a shared empty list and switches to a new ArrayList on the first
 * entry. It adds each value that input.a returns when given DisplayItem.PARSER, and wraps the list
 * as unmodifiable when reading ends or fails. d() sums the element sizes once and caches them. e()
 * has no checks and always returns true.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class DisplayList extends
        com.google.a.j
        implements DisplayListOrBuilder {
    // Use DisplayList.newBuilder() to construct.
    DisplayList(com.google.a.k builder) {
        super(builder);
        // These memo fields have no initializers, so every constructor must set them to -1. Left
        // at 0, e() would read them as a cached false and d() as a cached size of 0.
        this.memoizedIsInitialized = -1;
        
        this.memoizedSerializedSize = -1;
    }

    private DisplayList(boolean noInit) {
        // Same -1 setup as the builder constructor, for the default instance.
        this.memoizedIsInitialized = -1;
        
        this.memoizedSerializedSize = -1;
    }

    private static final DisplayList defaultInstance;

    public static DisplayList getDefaultInstance() {
        return defaultInstance;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    // The list read so far is made unmodifiable even when reading fails.
    DisplayList(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        try {
            boolean done = false;
            // Set before any reading so a partially read object still computes e() and d() afresh.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Records whether displays has been replaced by a fresh ArrayList during this read.
            // Until then it is the shared Collections.emptyList(), which rejects add().
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                // The first entry triggers the swap; later entries reuse the same
                                // ArrayList.
                                if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                    displays = new ArrayList<>();
                                    mutableBitField0 |= 0x00000001;
                                }
                                displays.add(input.a(DisplayItem.PARSER, extensionRegistry));
                                continue;
                            default:
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (com.google.a.n e) {
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new com.google.a.n(e.getMessage()).a(this);
                    }
                } catch (Throwable e) {
                    // The list is wrapped even on failure, so whatever was read cannot be modified
                    // afterwards. With no entries read, the empty list is left as it is.
                    if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                        displays = Collections.unmodifiableList(displays);
                    }
                    c();
                    throw e;
                }
            }
            if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                displays = Collections.unmodifiableList(displays);
            }
            c();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static com.google.a.w PARSER =
        new DisplayListParser();

    /**
     * Raw List; after reading it is unmodifiable, and the default instance holds
     * Collections.emptyList().
     */
    List displays;
    public List getDisplaysList() {
        return displays;
    }

    private void initFields() {
        displays = Collections.emptyList();
    }
    private byte memoizedIsInitialized;
    /**
     * No field is checked, so after the first call this always returns the cached 1.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Entries are written in list order, each under number 1. An empty list writes nothing.
     */
    @Override
    public void a(com.google.a.g output)
        throws java.io.IOException {
        d();
        for (int i = 0; i < displays.size(); i++) {
            output.a(1, (com.google.a.t)displays.get(i));
        }
    }

    private int memoizedSerializedSize;
    /**
     * Example: with two entries the size is b(1, first) + b(1, second); with none it is 0, and
     * that 0 is then cached.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        for (int i = 0; i < displays.size(); i++) {
            size += com.google.a.g
                .b(1, (com.google.a.t)displays.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DisplayListBuilder newBuilder() { return DisplayListBuilder.create(); }
    public static DisplayListBuilder newBuilder(DisplayList prototype) {
        return newBuilder().a(prototype);
    }
    public DisplayListBuilder toBuilder() { return newBuilder(this); }

    static {
        // Runs after PARSER is assigned; getDefaultInstance() returns null until this block
        // finishes.
        defaultInstance = new DisplayList(true);
            defaultInstance.initFields();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged; the return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
