/*
 * Holds three optional values, each with a presence bit: an available flag (field 1, bit 0x1), a
 * signal strength int defaulting to -200 (field 2, bit 0x2) and a valid flag (field 3, bit 0x4).
 * Parsing reads tags 8, 16 and 24, setting each bit before storing the value, and absent fields
 * keep their initFields defaults. e() always reports true. d() caches the summed size, and
 * a(output) fills that cache before writing present fields in number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class SignalStrength2 extends
        com.google.a.j
        implements SignalStrengthOrBuilder {
    // Use SignalStrength2.newBuilder() to construct.
    SignalStrength2(com.google.a.k builder) {
        super(builder);
    }

    private SignalStrength2(boolean noInit) {
    }

    private static final SignalStrength2 defaultInstance;

    public static SignalStrength2 getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new SignalStrengthParser();

    // optional bool available = 1;
    boolean available;

    // field 2, defaults to -200
    int signalStrength;

    public boolean hasAvailable() {
        return ((presenceBits & 0x00000001) ==
                0x00000001);
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints, and a repeated tag overwrites the earlier
     * value. Other nonzero tags go to the inherited a(...), whose false result stops the loop.
     */
    SignalStrength2(com.google.a.f input,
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
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        presenceBits |= 0x00000001;
                        available = input.g();
                        break;
                    }
                    case 16: {
                        // signalStrength is read with k() rather than the i() used for
                        // CellIdentity's int32 fields, written with d() and sized with h(). All
                        // three calls must change together if the field's encoding changes.
                        presenceBits |= 0x00000002;
                        signalStrength = input.k();
                        break;
                    }
                    case 24: {
                        presenceBits |= 0x00000004;
                        valid = input.g();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public boolean getAvailable() {
        return available;
    }

    /**
     * 0x1 marks available, 0x2 signalStrength and 0x4 valid. For example, input with only tag 8
     * leaves 0x1, so getSignalStrength returns -200, hasSignalStrength is false and a(output)
     * writes field 1 alone.
     */
    int presenceBits;
    public boolean hasSignalStrength() {
        return ((presenceBits & 0x00000002) ==
                0x00000002);
    }

    /**
     * A result of -200 means not sent only when hasSignalStrength is false, because a received
     * -200 also sets the bit.
     */
    public int getSignalStrength() {
        return signalStrength;
    }

    // optional bool valid = 3;
    boolean valid;
    /**
     * Both flags default to false, so hasAvailable and hasValid are needed to tell a sent false
     * from absence.
     */
    private void initFields() {
        available = false;
        signalStrength = -200;
        valid = false;
    }

    /**
     * With no required fields, the first call caches 1 and every call returns true.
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
            throws IOException {
        // Fills the size cache first; the two flags then go through output.a and the strength
        // through output.d.
        d();
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            output.a(1, available);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            output.d(2,
                    signalStrength);
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            output.a(3,
                    valid);
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Flags are sized with com.google.a.g.b and the strength with com.google.a.g.h; only present
     * fields count, and the sum is cached.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            size += com.google.a.g.b(1, available);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            size +=
                    com.google.a.g
                            .h(2,
                                    signalStrength
                            );
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            size +=
                    com.google.a.g.b(3,
                            valid);
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * -1 until d() first runs, and never reset afterwards.
     */
    private int memoizedSerializedSize = -1;
    public static SignalStrengthBuilder
    newBuilder() {
        return SignalStrengthBuilder.create();
    }

    public static SignalStrengthBuilder
    newBuilder(SignalStrength2 prototype) {
        return newBuilder()
                .a(prototype);
    }

    static {
        // The default instance has both flags false, signalStrength -200 and presenceBits 0.
        defaultInstance = new SignalStrength2(
                true);
        defaultInstance.initFields();
    }

    public boolean hasValid() {
        return ((presenceBits & 0x00000004) ==
                0x00000004);
    }

    public boolean getValid() {
        return valid;
    }

    public SignalStrengthBuilder
    toBuilder() {
        return newBuilder(this);
    }
}
