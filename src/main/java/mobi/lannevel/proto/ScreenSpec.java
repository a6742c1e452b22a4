/*
 * Holds two nested Dimensions2 values, portrait and landscape, each with a presence bit in
 * bitField0. The reading constructor fills them from a com.google.a.f. When one of them appears
 * again, it combines the earlier value with the new one through a DimensionsBuilder. a() writes
 * portrait as number 1 and landscape as number 2 when they are set, and d() caches their summed
 * size. e() requires both values to be present and each to pass its own e(), which in turn needs
 * width and height, so a full check covers two levels.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public  final class ScreenSpec extends
        com.google.a.j
        implements ScreenSpecOrBuilder {
    // Use ScreenSpec.newBuilder() to construct.
    ScreenSpec(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only by the static block below; initFields() sets the defaults afterwards.
     */
    private ScreenSpec(boolean noInit) {
    }

    private static final ScreenSpec defaultInstance;

    public static ScreenSpec getDefaultInstance() {
        return defaultInstance;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    // A repeated sub-message is merged into the one read before.
    ScreenSpec(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        // c() runs once on each exit path, after a normal end or before an error is rethrown. An
        // IOException is rethrown as a com.google.a.n carrying its message.
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // 0 ends the loop. 10 stores portrait and 18 stores landscape, matching
                        // numbers 1 and 2 in a(). Any other value goes to a(input,
                        // extensionRegistry, tag), and reading stops when that call returns false.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10: {
                                // A builder is made from the earlier portrait only when its bit is
                                // already set.
                                DimensionsBuilder subBuilder = null;
                                if ((bitField0 & 0x00000001) == 0x00000001) {
                                    subBuilder = portrait.toBuilder();
                                }
                                // The new value first replaces portrait. When an earlier one
                                // existed, the builder receives the new value through a(), and the
                                // builder's d() result replaces portrait again.
                                portrait = (Dimensions2) input.a(Dimensions2.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.a(portrait);
                                    portrait = subBuilder.d();
                                }
                                // The bit is set after the read, which is why the first portrait
                                // skips the builder.
                                bitField0 |= 0x00000001;
                                continue;
                            }
                            case 18: {
                                // Same steps as portrait, applied to landscape and bit 0x2.
                                DimensionsBuilder subBuilder = null;
                                if ((bitField0 & 0x00000002) == 0x00000002) {
                                    subBuilder = landscape.toBuilder();
                                }
                                landscape = (Dimensions2) input.a(Dimensions2.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.a(landscape);
                                    landscape = subBuilder.d();
                                }
                                bitField0 |= 0x00000002;
                                continue;
                            }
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
            new ScreenSpecParser();

    /**
     * Presence bits: 0x1 for portrait and 0x2 for landscape. Example: only landscape read gives
     * 0x2.
     */
    int bitField0;
    /**
     * Until a portrait is read this is Dimensions2.getDefaultInstance(), with zero width and
     * height and both bits clear.
     */
    Dimensions2 portrait;
    public boolean hasPortrait() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public Dimensions2 getPortrait() {
        return portrait;
    }

    Dimensions2 landscape;
    public boolean hasLandscape() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public Dimensions2 getLandscape() {
        return landscape;
    }

    private void initFields() {
        portrait = Dimensions2.getDefaultInstance();
        landscape = Dimensions2.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 0 a cached false and 1 a cached true. It is never reset once set.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Presence is checked before the nested values. Example: portrait with width 5 and height 3,
     * plus landscape with only width, gives false at the landscape check and caches 0.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!hasPortrait()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLandscape()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getPortrait().e()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getLandscape().e()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
        throws java.io.IOException {
        // d() runs first to fill the size cache; nested values are written only when their bit is
        // set.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001))
            output.a(1, portrait);
        if (((bitField0 & 0x00000002) == 0x00000002))
            output.a(2, landscape);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001))
            size += com.google.a.g
                .b(1, portrait);
        if (((bitField0 & 0x00000002) == 0x00000002))
            size += com.google.a.g
                .b(2, landscape);
        memoizedSerializedSize = size;
        return size;
    }

    public static ScreenSpecBuilder newBuilder() { return ScreenSpecBuilder.create(); }
    public static ScreenSpecBuilder newBuilder(ScreenSpec prototype) {
        // Passes prototype to the new builder's a() and returns that result. toBuilder() applies
        // this to the current instance.
        return newBuilder().a(prototype);
    }
    public ScreenSpecBuilder toBuilder() { return newBuilder(this); }

    static {
        // PARSER is assigned earlier in text order, so getDefaultInstance() returns null until
        // this block finishes.
        defaultInstance = new ScreenSpec(true);
            defaultInstance.initFields();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged; the return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
