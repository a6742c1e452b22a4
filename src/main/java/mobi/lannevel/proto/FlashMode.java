/*
 * Wraps one required integer, mode, at field number 1, with its presence marked by bit 0x1 of
 * bitField0_. The parsing constructor fills mode. e() fails until mode is present, and d() and
 * a(output) include it only when its bit is set. e() and d() cache their first answer.
 * CameraSnapshot reads one of these as field 8, flash, through PARSER, and merges a repeated flash
 * through toBuilder().
 */
package mobi.lannevel.proto;

public final class FlashMode extends com.google.a.j
        implements FlashModeOrBuilder {

    public static com.google.a.w PARSER = new FlashModeParser();
    /**
     * Built with the bit clear, so hasMode() is false and e() returns false for it.
     */
    private static final FlashMode defaultInstance;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Package-private like mode, so a direct write from another class in the package must also set
     * bit 0x1, or the value is treated as absent.
     */
    int bitField0_;
    int mode;

    static {
        defaultInstance = new FlashMode(true);
        defaultInstance.initFields();
    }

    FlashMode(com.google.a.k builder) {
        super(builder);
    }

    private FlashMode(boolean noInit) {

    }

    public static FlashMode getDefaultInstance() {
        return defaultInstance;
    }

    FlashMode(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {

        initFields();

        try {

            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {

                case 0:
                    done = true;
                    break;

                default: {
                    if (!a(input,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 times 8 plus 0: mode. A repeated tag overwrites the earlier
                // mode.
                case 8: {
                    bitField0_ |= 0x00000001;
                    mode = input.f();
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            this.c();
        }
    }

    public boolean hasMode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getMode() {
        return mode;
    }

    private void initFields() {
        // mode reads 0 until set; hasMode() tells that apart from a 0 that was sent.
        mode = 0;
    }

    /**
     * Returns true only when mode is present, and caches the verdict. A false here also makes
     * CameraSnapshot.e() fail when flash is present.
     */
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasMode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void a(com.google.a.g output)
            throws java.io.IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, mode);
        }
    }

    /**
     * Counts mode only when bit 0x1 is set, so the default instance gives 0. The result is cached
     * after the first call.
     */
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.e(1, mode);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static FlashModeBuilder newBuilder() {
        return FlashModeBuilder.create();
    }

    /**
     * Starts a fresh builder and seeds it with prototype through its a(...). toBuilder() uses
     * this, as does CameraSnapshot when flash repeats.
     */
    public static FlashModeBuilder newBuilder(
            FlashMode prototype) {
        return newBuilder().a(prototype);
    }

    public FlashModeBuilder toBuilder() {
        return newBuilder(this);
    }

}
