/*
 * Carries one required string, text, as field 1 and converts it to and from a tagged binary
 * stream. The input constructor stores the text and sets presence bit 1 when tag 10 appears. d()
 * computes and caches the encoded size, and a(output) writes the text only when it is set. e()
 * fails until text is present and caches its answer. Builders come from UnbondedDeviceBuilder.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class TextMessage extends com.google.a.j implements TextMessageOrBuilder {
    public static com.google.a.w PARSER = new TextMessageParser();
    private static final TextMessage defaultInstance = new TextMessage(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bit 1 marks that text was read.
     */
    int presenceBits;
    // Either a String or a com.google.a.d; converted to bytes on first access.
    Object text;

    static {
        defaultInstance.initFields();
    }

    TextMessage(com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private TextMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Reads tagged fields until the end tag (0) or an unhandled field.
    TextMessage(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                        // Tag 10 is field 1 with wire type 2: 10 >> 3 = 1 and 10 & 7 = 2.
                        case 10:
                            this.presenceBits |= 1;
                            this.text = input.h();
                            break;
                        default:
                            // Only a false result from a(...) ends reading; other unknown tags are
                            // passed to it and the loop goes on.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (com.google.a.n e) {
                    throw e.a(this);
                } catch (IOException e2) {
                    throw new com.google.a.n(e2.getMessage()).a(this);
                }
            } catch (Throwable th) {
                // c() runs whether parsing ends normally or by an exception.
                c();
                throw th;
            }
        }
        c();
    }

    public static TextMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnbondedDeviceBuilder newBuilder() {
        return UnbondedDeviceBuilder.create();
    }

    /**
     * Builds a fresh UnbondedDeviceBuilder and hands textMessage to its mergeFrom.
     */
    public static UnbondedDeviceBuilder newBuilderFrom(TextMessage textMessage) {
        return newBuilder().mergeFrom(textMessage);
    }

    public UnbondedDeviceBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    private void initFields() {
        // Gives text a default value, but hasText stays false, so a message with nothing read
        // still fails e().
        this.text = "";
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            // Computing the size calls getTextBytes, which converts a String text to bytes as a
            // side effect.
            size = com.google.a.g.b(1, getTextBytes()) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The converted bytes replace the String in text, so later calls return the same object
     * without converting again.
     */
    public com.google.a.d getTextBytes() {
        Object obj = this.text;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.text = bytes;
        return bytes;
    }

    public boolean hasText() {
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
        } else if (!hasText()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
        }
        return initialized;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Calling d() first caches the size and has text already converted before it is written.
        d();
        if ((this.presenceBits & 1) == 1) {
            output.a(1, getTextBytes());
        }
    }
}
