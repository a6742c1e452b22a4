/*
 * Holds one optional boolean that is read and written as field 1, with a bit in bits recording
 * whether it was present. The parsing constructor fills enabled from wire tag 8 and sets that bit.
 * a(output) writes field 1 only when the bit is set, after calling d(), which computes and caches
 * the encoded size. A shared default instance, built through the noInit constructor and then
 * initFields, has enabled false and no bit set. toBuilder copies an instance into a new
 * MediaFlagBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class MediaFlag extends com.google.a.j implements MediaFlagOrBuilder {
    public static com.google.a.w PARSER = new MediaFlagParser();
    private static final MediaFlag defaultInstance = new MediaFlag(true);
    /**
     * Presence mask: bit 1 means enabled was read, and hasEnabled, a(output) and d() all test it.
     * A false enabled with the bit set is still written, while an unset false is not.
     */
    int bits;
    boolean enabled;
    /**
     * -1 means not yet checked; e() stores 1 on its first call, so every later call takes the
     * cached branch.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until d() first runs and is never reset afterwards, so fields must not change once
     * the size has been computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    MediaFlag(com.google.a.k builder) {
        super(builder);
    }

    private MediaFlag(boolean noInit) {
    }

    MediaFlag(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number times eight plus the wire type. Tag 8 is field
                    // 1 with wire type 0, which matches output.a(1, ...) in a(output).
                    int wireTag = input.a();
                    switch (wireTag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bits |= 1;
                            this.enabled = input.g();
                            break;
                        default:
                            // Any tag not listed goes to the inherited a(...); a false result
                            // stops the loop just as tag 0 does.
                            if (!a(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                c();
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught Throwable itself, so this throw statement never
            // completes; it only ends the constructor's control flow.
            throw sneakyThrow(thrown);
        }
    }

    private void initFields() {
        this.enabled = false;
    }

    public static MediaFlag getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaFlagBuilder newBuilder() {
        return MediaFlagBuilder.create();
    }

    public static MediaFlagBuilder newBuilder(MediaFlag mediaFlag) {
        return newBuilder().a(mediaFlag);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public boolean hasEnabled() {
        return (this.bits & 1) == 1;
    }

    @Override
    public final boolean e() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (state == 1) {
            return true;
        } else {
            return false;
        }
    }

    public MediaFlagBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if ((this.bits & 1) == 1) {
            output.a(1, this.enabled);
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bits & 1) == 1) {
                size = 0 + com.google.a.g.b(1, this.enabled);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    // Rethrows checked parse exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
