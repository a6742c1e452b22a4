/*
 * Holds one optional field, name, of type com.google.a.d, with a presence bit in bitField0. The
 * reading constructor stores the value handled by case 10 in name and sets the bit. a() writes
 * name as number 1 only when the bit is set, and d() caches the matching size. e() has no fields
 * to check and always returns true. The shared default instance keeps name at com.google.a.d.a
 * with the bit clear.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public  final class DisplayRequest extends
        com.google.a.j
        implements DisplayRequestOrBuilder {
    // Use DisplayRequest.newBuilder() to construct.
    DisplayRequest(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only by the static block below, which then runs initFields().
     */
    private DisplayRequest(boolean noInit) {
    }

    private static final DisplayRequest defaultInstance;

    public static DisplayRequest getDefaultInstance() {
        return defaultInstance;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    DisplayRequest(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        // c() runs once on each exit path, whether reading ends normally or an error is rethrown.
        // An IOException is rethrown as a com.google.a.n with the same message.
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // 0 ends the loop and 10 stores name. Any other value goes to a(input,
                        // extensionRegistry, tag), and reading stops when that call returns false.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                // A repeated name overwrites the earlier one.
                                bitField0 |= 0x00000001;
                                name = input.h();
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
        new DisplayRequestParser();

    /**
     * Only bit 0x1 is used; it is set for name.
     */
    int bitField0;
    com.google.a.d name;
    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Returns com.google.a.d.a when name was never read; use hasName() to tell that apart from a
     * value that was read.
     */
    public com.google.a.d getName() {
        return name;
    }

    private void initFields() {
        name = com.google.a.d.a;
    }
    /**
     * -1 means not yet computed. It is never reset, so name must not change after e() or d() first
     * runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so the result is always true once computed.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
        throws java.io.IOException {
        // d() fills the size cache before name is written; its result is not used here.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001))
            output.a(1, name);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Stays 0 when name is unset, and that 0 is cached like any other size.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001))
            size += com.google.a.g
                .b(1, name);
        memoizedSerializedSize = size;
        return size;
    }

    public static DisplayRequestBuilder newBuilder() { return DisplayRequestBuilder.create(); }
    public static DisplayRequestBuilder newBuilder(DisplayRequest prototype) {
        // Hands prototype to the new builder's a() and returns that result. toBuilder() does this
        // with the current instance.
        return newBuilder().a(prototype);
    }
    public DisplayRequestBuilder toBuilder() { return newBuilder(this); }

    static {
        // PARSER is assigned earlier in text order, so getDefaultInstance() returns null until
        // this block finishes.
        defaultInstance = new DisplayRequest(true);
            defaultInstance.initFields();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged; the return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
