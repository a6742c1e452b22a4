/*
 * Message with one optional int field, number 1. The parsing constructor reads it from an input
 * stream and sets a presence bit, and a(output) and d() write or size the field only when that bit
 * is set. One default instance with the field zeroed is shared through getDefaultInstance.
 * Builders come from LensInfoBuilder and can be seeded by merging an existing message.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class CameraConnectRequest extends
        com.google.a.j implements
        CameraConnectRequestOrBuilder {
    CameraConnectRequest(final com.google.a.k builder) {
        super(builder);
    }

    /**
     * Used only for the shared default instance; its fields stay at Java defaults until the static
     * block runs initFields.
     */
    private CameraConnectRequest(final boolean noInit) {
    }

    private static final CameraConnectRequest defaultInstance = new CameraConnectRequest(
            true);

    static {
        defaultInstance.initFields();
    }

    public static CameraConnectRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Reads tags until it gets tag 0 or the inherited a(input, extensionRegistry, tag) returns
     * false. Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Errors surface as com.google.a.n tied
     * to this partly read message.
     */
    CameraConnectRequest(final com.google.a.f input,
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
                    // Bit 0 records that field 1 appeared, so hasValue is true even when the value
                    // read is 0.
                    bitField0_ |= 0x00000001;
                    value_ = input.f();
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
            // Runs on every path, including after the exception object is built.
            c();
        }
    }

    public static com.google.a.w PARSER = new CameraConnectRequestParser();

    int bitField0_;
    int value_;

    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getValue() {
        return value_;
    }

    private void initFields() {
        value_ = 0;
    }

    /**
     * -1 means not yet computed; this message has no checks, so the only value ever cached is 1.
     */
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
            throws java.io.IOException {
        // Called first so the size cache is filled before any field is written.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, value_);
        }
    }

    private int memoizedSerializedSize = -1;

    /**
     * Computes the size once and caches it, and nothing clears the cache, so fields must not
     * change after the first call. With the presence bit clear the result is 0.
     */
    @Override
    public int d() {
        final int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size2 += com.google.a.g.e(1, value_);
        }
        memoizedSerializedSize = size2;
        return size2;
    }

    public static LensInfoBuilder newBuilder() {
        return LensInfoBuilder.create();
    }

    /**
     * Starts from a fresh LensInfoBuilder and merges prototype's fields into it.
     */
    public static LensInfoBuilder newBuilder(
            final CameraConnectRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LensInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
