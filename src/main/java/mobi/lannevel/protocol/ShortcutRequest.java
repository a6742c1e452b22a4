/*
 * Wraps one required ApplicationInfo message, shortcut, stored as field 1. The stream constructor
 * starts shortcut at ApplicationInfo's default instance. For each tag 10 it parses an
 * ApplicationInfo with ApplicationInfo.PARSER; when one was already read, it merges the new one
 * into a builder of the old and keeps buildPartial's result. Bit 0x01 of bitField0 records
 * presence, and e() needs both that bit and a true e() from the nested message, caching the
 * answer. d() caches the encoded size, and a(output) calls it before writing.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class ShortcutRequest
        extends com.google.a.j
        implements ShortcutRequestOrBuilder {


    ShortcutRequest(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Used only by the static block, which then sets shortcut through initFields.
     */
    private ShortcutRequest(boolean noInit) {}
    private static final ShortcutRequest defaultInstance;

    public static ShortcutRequest getDefaultInstance() {
        return defaultInstance;
    }
    ApplicationInfo shortcut;

    ShortcutRequest(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            // Checked before parsing because shortcut is overwritten at the next
                            // step; on the first occurrence the bit is clear and no merge happens.
                            ShortcutInfoBuilder subBuilder = null;
                            if (((bitField0 & 0x00000001) == 0x00000001)) {
                                subBuilder = shortcut.toBuilder();
                            }
                            shortcut = (ApplicationInfo) input.a(ApplicationInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(shortcut);
                                shortcut = subBuilder.buildPartial();
                            }
                            // Set after the merge so the check above only sees earlier
                            // occurrences.
                            bitField0 |= 0x00000001;
                            break;
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                // IOExceptions become com.google.a.n carrying the original message text.
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                // Runs on both success and failure.
                c();
            }
        } catch (Throwable t) {
            // Lets checked exceptions escape a constructor with no throws clause.
            throw sneakyThrow(t);
        }
    }


    public static com.google.a.w parser = new ShortcutRequestParser();

    int bitField0;


    public boolean hasShortcut() { return (bitField0 & 0x00000001) == 0x00000001; }

    /**
     * Returns the default instance from initFields when hasShortcut is false, so callers should
     * check hasShortcut first.
     */
    public ApplicationInfo getShortcut() {
        return shortcut;
    }


    private void initFields() {
        shortcut = ApplicationInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasShortcut()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // A present but incomplete shortcut makes this message incomplete too.
        if (!getShortcut().e()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, shortcut);
        }
    }
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        // Cached after the first computation; the size is 0 when shortcut is absent.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, shortcut);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ShortcutRequestBuilder newBuilder() {
        return ShortcutRequestBuilder.create();
    }

    public static ShortcutRequestBuilder newBuilder(ShortcutRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Copies this message into a fresh builder through newBuilder(prototype).
     */
    public ShortcutRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows checked parse errors from the constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        defaultInstance = new ShortcutRequest(true);
        defaultInstance.initFields();
    }
}
