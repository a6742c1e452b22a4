package mobi.lannevel.proto;

import java.io.IOException;

/**
 * <pre>
 * an entry of RepeatedEntriesMessage; no fields are read on this side
 * </pre>
 */
public final class EntryMessage extends
        com.google.a.j {
    private EntryMessage(final boolean noInit) {
    }

    private static final EntryMessage defaultInstance = new EntryMessage(true);

    static {
        defaultInstance.initFields();
    }

    public static EntryMessage getDefaultInstance() {
        return defaultInstance;
    }

    EntryMessage(final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    if (!a(input, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new EntryMessageParser();

    private void initFields() {
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(final com.google.a.g output)
            throws IOException {
        d();
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }
}
