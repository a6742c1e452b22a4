/*
 * Holds two ints, width and height, each with a presence bit in bitField0. The reading constructor
 * fills them from a com.google.a.f and sets a bit for each field it stores. a() writes only the
 * fields whose bit is set, under numbers 1 and 2, and d() sums the same fields into a cached size.
 * e() returns true only when both bits are set, and caches that answer. Besides the shared default
 * instance, whose fields are zero and bits clear, objects come from the reading constructor or the
 * one taking a com.google.a.k.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public  final class Dimensions2 extends
        com.google.a.j
        implements DimensionsOrBuilder {
    // Use Dimensions2.newBuilder() to construct.
    Dimensions2(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only by the static block below; the fields are filled afterwards by initFields().
     */
    private Dimensions2(boolean noInit) {
    }

    private static final Dimensions2 defaultInstance;

    public static Dimensions2 getDefaultInstance() {
        return defaultInstance;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    Dimensions2(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        // c() runs once on each exit path: after a normal end, or in the inner catch just before
        // the error is rethrown, after which the outer catch only rethrows it. An IOException is
        // rethrown as a com.google.a.n carrying the same message.
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // 0 ends the loop. 8 is stored in width and 16 in height, which a() writes
                        // as numbers 1 and 2. Any other value goes to a(input, extensionRegistry,
                        // tag), and reading stops when that call returns false.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                // A repeated value overwrites the earlier one, and the bit stays
                                // set.
                                bitField0 |= 0x00000001;
                                width = input.f();
                                continue;
                            case 16:
                                bitField0 |= 0x00000002;
                                height = input.f();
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
                    c();
                    throw e;
                }
            }
            c();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static com.google.a.w PARSER =
            new DimensionsParser();

    /**
     * Presence bits: 0x1 for width and 0x2 for height. Example: after reading only height it is
     * 0x2, so hasWidth() is false and getWidth() returns the default 0.
     */
    int bitField0;
    int width;
    public boolean hasWidth() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getWidth() {
        return width;
    }

    int height;
    public boolean hasHeight() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public int getHeight() {
        return height;
    }

    private void initFields() {
        width = 0;
        height = 0;
    }
    /**
     * -1 means not yet computed, 0 a cached false and 1 a cached true. It is never reset, so the
     * fields must not change after e() first runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Requires both bits. Example: width 5 with no height returns false and caches 0; a later call
     * then returns false without checking again.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!hasWidth()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasHeight()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * d() is called first and fills memoizedSerializedSize; its result is not used here. A width
     * explicitly set to 0 is still written, while an unset width is not.
     */
    @Override
    public void a(com.google.a.g output)
        throws java.io.IOException {
        d();
        if (((bitField0 & 0x00000001) == 0x00000001))
            output.a(1, width);
        if (((bitField0 & 0x00000002) == 0x00000002))
            output.a(2, height);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Adds com.google.a.g.e(number, value) for each set field, computes it once and caches it.
     * With no bits set the result is 0.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001))
            size += com.google.a.g
                .e(1, width);
        if (((bitField0 & 0x00000002) == 0x00000002))
            size += com.google.a.g
                .e(2, height);
        memoizedSerializedSize = size;
        return size;
    }

    public static DimensionsBuilder newBuilder() { return DimensionsBuilder.create(); }
    /**
     * Hands prototype to the new builder's a() and returns that result. toBuilder() does the same
     * with this instance.
     */
    public static DimensionsBuilder newBuilder(Dimensions2 prototype) {
        return newBuilder().a(prototype);
    }
    public DimensionsBuilder toBuilder() { return newBuilder(this); }

    static {
        // Static initializers run in text order, so PARSER is assigned before this block.
        // getDefaultInstance() returns null until the block finishes.
        defaultInstance = new Dimensions2(true);
            defaultInstance.initFields();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

}
