/*
 * Holds a message with one required bytes field, data, laid out like Ack but exposing its parser
 * as PARSER. Parsing stops on tag 0 or when the inherited a(...) returns false. Tag 10 (field 1,
 * wire type 2) stores the read value and sets bit 0x01, the only bit that hasData, e(), a(output)
 * and d() read. The e() and d() results are cached once computed, so a later change to data or
 * bitField0 would not be reflected.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Payload extends
        com.google.a.j implements
        PayloadOrBuilder {

    Payload(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Used only by the static block to build defaultInstance, whose field initFields then sets.
     */
    private Payload(boolean noInit) {}

    private static final Payload defaultInstance;

    public static Payload getDefaultInstance() {
        return defaultInstance;
    }

    Object data;

    Payload(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            // Gives data its empty String default before any field is read.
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
                        case 10: {
                            bitField0 |= 0x00000001;
                            // A second field 1 replaces the first.
                            data = input.h();
                            break;
                        }
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                // IOExceptions are rethrown as com.google.a.n keeping only the message text.
                throw new com.google.a.n(
                        e.getMessage()).a(this);
            } finally {
                // Runs on both normal and exceptional exit from the loop.
                c();
            }
        } catch (Throwable t) {
            // Lets checked parse exceptions out of a constructor with no throws clause.
            throw sneakyThrow(t);
        }
    }

    public static com.google.a.w PARSER = new PayloadParser();

    int bitField0;
    // required bytes data = 1;
    public boolean hasData() { return (bitField0 & 0x00000001) == 0x00000001; }

    public com.google.a.d getData() {
        // If data still holds a String (the initFields default), it is converted once and the
        // result is stored back, so repeated calls build it only once.
        Object ref = data;
        if (ref instanceof String) {
            com.google.a.d b = 
                    com.google.a.d.a((String) ref);
            data = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    private void initFields() {
        data = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        // -1 is unknown; 0 and 1 are the cached false and true.
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasData()) {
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
            output.a(1, getData());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        // Cached after the first call; with data unset the size is 0.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, getData());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PayloadBuilder newBuilder() { return PayloadBuilder.create(); }
    /**
     * Starts from newBuilder() and hands the prototype to mergeFrom.
     */
    public static PayloadBuilder newBuilder(Payload prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PayloadBuilder toBuilder() { return newBuilder(this); }

    // Rethrows checked parse errors from the constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable propagates as-is.
        throw (T) thrown;
    }

    static {
        defaultInstance = new Payload(true);
        defaultInstance.initFields();
    }
}
