/*
 * Carries two optional booleans, active as field 1 and visible as field 2, and converts them to
 * and from a tagged binary stream. The input constructor sets each field and its presence bit as
 * its tag appears. d() sums and caches the size of the set fields, and a(output) writes only
 * those. Neither field is required, so e() always reports true. Builders come from
 * FlagsMessageBuilder, and toBuilder passes this message to mergeFrom on a fresh one.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class FlagsMessage extends com.google.a.j implements FlagsMessageOrBuilder {
    public static com.google.a.w PARSER = new FlagsMessageParser();
    /**
     * Built without initFields; the static block below applies the false defaults.
     */
    private static final FlagsMessage defaultInstance = new FlagsMessage(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bit 1 marks active and bit 2 marks visible, so a false that was sent can be told apart from
     * one that was never sent.
     */
    int presenceBits;
    boolean active;
    boolean visible;

    static {
        defaultInstance.initFields();
    }

    FlagsMessage(com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private FlagsMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Reads tagged fields until the end tag (0) or an unhandled field.
    FlagsMessage(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0: 16 >> 3 =
                        // 2 and 16 & 7 = 0.
                        case 8:
                            this.presenceBits |= 1;
                            this.active = input.g();
                            break;
                        case 16:
                            this.presenceBits |= 2;
                            this.visible = input.g();
                            break;
                        default:
                            // Only a false result from a(...) stops the loop; otherwise other tags
                            // are passed to it and reading goes on.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (com.google.a.n e) {
                    throw e.a(this);
                } catch (IOException e2) {
                    // A plain IOException is rewrapped as com.google.a.n, so callers see a single
                    // exception type.
                    throw new com.google.a.n(e2.getMessage()).a(this);
                }
            } catch (Throwable th) {
                // c() also runs when parsing fails, matching the call after the loop.
                c();
                throw th;
            }
        }
        c();
    }

    public static FlagsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static FlagsMessageBuilder newBuilder() {
        return FlagsMessageBuilder.create();
    }

    public static FlagsMessageBuilder newBuilderFrom(FlagsMessage flagsMessage) {
        return newBuilder().mergeFrom(flagsMessage);
    }

    public FlagsMessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public boolean getActive() {
        return this.active;
    }

    private void initFields() {
        // Both fields default to false; hasActive and hasVisible stay false until the stream sets
        // them.
        this.active = false;
        this.visible = false;
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            // Only fields whose bits are set are counted, so with neither set the size is 0.
            size = com.google.a.g.b(1, this.active) + 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += com.google.a.g.b(2, this.visible);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean hasActive() {
        return (this.presenceBits & 1) == 1;
    }

    public boolean hasVisible() {
        return (this.presenceBits & 2) == 2;
    }

    @Override
    public final boolean e() {
        // No field is required. The first call stores 1, and this class never stores 0, so every
        // call returns true.
        byte state = this.memoizedIsInitialized;
        if (state == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        if (state != (byte) 1) {
            return false;
        }
        return true;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Calling d() first leaves the size cached before any output.
        d();
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.active);
        }
        if ((this.presenceBits & 2) == 2) {
            output.a(2, this.visible);
        }
    }
}
