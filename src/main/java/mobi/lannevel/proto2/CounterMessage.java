/*
 * Holds one optional integer, count, as field 1, and moves it to and from a tagged binary stream.
 * The input constructor fills count and presenceBits from the stream. d() computes the encoded
 * size and caches it, and a(output) writes the field only when its presence bit is set. e()
 * reports whether count is present and caches the answer. Builders come from AdapterStateBuilder,
 * and toBuilder passes this message to mergeFrom on a fresh one.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class CounterMessage extends com.google.a.j implements CounterMessageOrBuilder {
    public static com.google.a.w PARSER = new CounterMessageParser();
    /**
     * Built with the private constructor, which skips initFields; the static block below sets its
     * defaults once the class loads.
     */
    private static final CounterMessage defaultInstance = new CounterMessage(true);
    /**
     * Caches e(): -1 means not yet checked, 0 means count is missing, and 1 means complete.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until d() first runs and then holds the cached size; nothing in this class resets
     * it.
     */
    private int memoizedSerializedSize;
    /**
     * Bit 1 marks that count was read, so hasCount can tell an explicit 0 from a value that was
     * never sent, which getCount alone cannot.
     */
    int presenceBits;
    int count;

    static {
        defaultInstance.initFields();
    }

    CounterMessage(com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private CounterMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Reads tagged fields until the end tag (0) or an unhandled field.
    CounterMessage(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                        // Tag 8 is field 1 with wire type 0: 8 >> 3 = 1 and 8 & 7 = 0.
                        case 8:
                            this.presenceBits |= 1;
                            this.count = input.f();
                            break;
                        default:
                            // Only a false result from a(...) stops the loop; otherwise reading
                            // goes on with the next tag.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (com.google.a.n e) {
                    throw e.a(this);
                } catch (IOException e2) {
                    // A plain IOException is rewrapped as com.google.a.n, so callers see a single
                    // exception type from this constructor.
                    throw new com.google.a.n(e2.getMessage()).a(this);
                }
            } catch (Throwable th) {
                // c() runs on the failure path too, so this constructor ends with the same call
                // whether it returns or throws.
                c();
                throw th;
            }
        }
        c();
    }

    public static CounterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static AdapterStateBuilder newBuilder() {
        return AdapterStateBuilder.create();
    }

    public static AdapterStateBuilder newBuilderFrom(CounterMessage counterMessage) {
        return newBuilder().mergeFrom(counterMessage);
    }

    public AdapterStateBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public int getCount() {
        return this.count;
    }

    private void initFields() {
        this.count = 0;
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // An absent count adds nothing, so a message with no fields set has size 0.
        if ((this.presenceBits & 1) == 1) {
            size = com.google.a.g.e(1, this.count) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasCount() {
        return (this.presenceBits & 1) == 1;
    }

    @Override
    public final boolean e() {
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        if (state != (byte) -1) {
            if (state != (byte) 1) {
                initialized = false;
            }
        } else if (!hasCount()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
        }
        return initialized;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Calling d() first ensures the size is cached before any field is written.
        d();
        if ((this.presenceBits & 1) == 1) {
            output.a(1, this.count);
        }
    }
}
