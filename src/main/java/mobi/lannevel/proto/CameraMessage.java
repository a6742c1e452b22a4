/*
 * Message with two fields that e() requires: an int type (field 1) and a string name (field 2).
 * Parsing sets one presence bit per field, and a(output) and d() include only fields whose bit is
 * set. name holds either a String or a com.google.a.d and changes form depending on whether
 * getName or getNameBytes was called last. Serialization reads name through getNameBytes.
 * ExposureInfoBuilder creates and copies these messages.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class CameraMessage extends
        com.google.a.j implements
        CameraMessageOrBuilder {
    CameraMessage(final com.google.a.k builder) {
        super(builder);
    }

    private CameraMessage(final boolean noInit) {
    }

    private static final CameraMessage defaultInstance = new CameraMessage(
            true);

    static {
        defaultInstance.initFields();
    }

    public static CameraMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Tag 8 (field 1, wire type 0) fills type and tag 18 (field 2, wire type 2) fills name. Tag 0,
     * or a false result from the inherited a(...), stops the loop.
     */
    CameraMessage(final com.google.a.f input,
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
                    type = input.f();
                    break;
                }
                case 18: {
                    bitField0_ |= 0x00000002;
                    // The raw value from input.h() is kept as is and converted only when a getter
                    // is called.
                    name = input.h();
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

    public static com.google.a.w PARSER = new CameraMessageParser();

    /**
     * Bit 0 (0x1) flags type and bit 1 (0x2) flags name.
     */
    int bitField0_;
    int type;

    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getType() {
        return type;
    }

    // Holds either a String or a com.google.a.d, converted lazily on access.
    Object name;

    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Converts with bs.e() and stores the String only when bs.f() returns true. Otherwise name
     * keeps its com.google.a.d form and every call converts again.
     */
    public String getName() {
        final Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.a.d bs = (com.google.a.d) ref;
            String s;
            s = bs.e();
            if (bs.f()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * A String is converted once and stored back in name, so later writes and size counts reuse
     * the converted form.
     */
    public com.google.a.d getNameBytes() {
        final Object ref = name;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d
                    .a((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    private void initFields() {
        type = 0;
        // The default instance and parsed messages start with a String here, so they need no
        // conversion until bytes are requested.
        name = "";
    }

    /**
     * Cache for e(): -1 unknown, 0 a field is missing, 1 both present.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Both fields must be present. Example: input containing only tag 8 leaves bit 1 clear, so
        // e() caches 0 and returns false.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(final com.google.a.g output)
            throws java.io.IOException {
        // Computes and caches the size before writing, which also converts name to its
        // com.google.a.d form through getNameBytes.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, type);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getNameBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        final int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size2 += com.google.a.g.e(1, type);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Measures field 2 from the byte form, so a String name is converted here and kept in
            // that form.
            size2 += com.google.a.g.b(2, getNameBytes());
        }
        // The cache is never cleared, so changing type or name afterwards would leave a stale
        // size.
        memoizedSerializedSize = size2;
        return size2;
    }

    public static ExposureInfoBuilder newBuilder() {
        return ExposureInfoBuilder.create();
    }

    /**
     * New ExposureInfoBuilder with both fields of prototype merged in.
     */
    public static ExposureInfoBuilder newBuilder(
            final CameraMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ExposureInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
