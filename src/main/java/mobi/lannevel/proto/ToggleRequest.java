package mobi.lannevel.proto;

import java.io.IOException;

/**
 * <pre>
 * keyboard hint: whether the remote side shows the soft keyboard
 * </pre>
 */
public final class ToggleRequest extends
        com.google.a.j {
    ToggleRequest(final com.google.a.k builder) {
        super(builder);
    }

    private ToggleRequest(final boolean noInit) {
    }

    private static final ToggleRequest defaultInstance = new ToggleRequest(true);

    static {
        defaultInstance.initFields();
    }

    public static ToggleRequest getDefaultInstance() {
        return defaultInstance;
    }

    ToggleRequest(final com.google.a.f input,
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
                case 8: {
                    bitField0_ |= 0x00000001;
                    enabled_ = input.g();
                    break;
                }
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

    public static com.google.a.w PARSER = new ToggleRequestParser();

    int bitField0_;

    // field 1: enabled
    boolean enabled_;

    public boolean hasEnabled() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void initFields() {
        enabled_ = false;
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
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.a(1, enabled_);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += com.google.a.g.b(1, enabled_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ShareMessageBuilder newBuilder() {
        return ShareMessageBuilder.create();
    }

    public static ShareMessageBuilder newBuilder(final ToggleRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ShareMessageBuilder toBuilder() {
        return newBuilder(this);
    }
}
