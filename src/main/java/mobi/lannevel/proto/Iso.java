/*
 * Wraps one required integer, value, at field number 1, with its presence marked by bit 0x1 of
 * bitField0_. The parsing constructor fills value. e() fails until value is present, and d() and
 * a(output) include it only when its bit is set. e() and d() cache their first answer.
 * CameraSnapshot reads one of these as field 5, zoom, through PARSER, and merges a repeated zoom
 * through toBuilder().
 */
package mobi.lannevel.proto;

public final class Iso extends
        com.google.a.j implements IsoOrBuilder {

    public static com.google.a.w PARSER = new IsoParser();
    /**
     * Built with the bit clear, so hasValue() is false and e() returns false for it.
     */
    private static final Iso defaultInstance;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Package-private like value, so a direct write from another class in the package must also
     * set bit 0x1, or the value is treated as absent.
     */
    int bitField0_;
    int value;

    static {
        defaultInstance = new Iso(true);
        defaultInstance.initFields();
    }

    Iso(com.google.a.k builder) {
        super(builder);
    }

    private Iso(boolean noInit) {

    }

    public static Iso getDefaultInstance() {
        return defaultInstance;
    }

    Iso(com.google.a.f input,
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
                // Tag 8 is field 1 times 8 plus 0: value. The last occurrence in the stream wins.
                case 8: {
                    bitField0_ |= 0x00000001;
                    value = input.f();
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

    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getValue() {
        return value;
    }

    private void initFields() {
        // value reads 0 until set; hasValue() tells that apart from a 0 that was sent.
        value = 0;
    }

    /**
     * Returns true only when value is present, and caches the verdict. A false here makes
     * CameraSnapshot.e() fail when zoom is present.
     */
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasValue()) {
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
            output.a(1, value);
        }
    }

    /**
     * Counts value only when bit 0x1 is set, so the default instance gives 0. The result is cached
     * after the first call.
     */
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.e(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static IsoBuilder newBuilder() {
        return IsoBuilder.create();
    }

    /**
     * Starts a fresh builder and seeds it with prototype through its a(...). toBuilder() uses
     * this.
     */
    public static IsoBuilder newBuilder(Iso prototype) {
        return newBuilder().a(prototype);
    }

    public IsoBuilder toBuilder() {
        return newBuilder(this);
    }

}
