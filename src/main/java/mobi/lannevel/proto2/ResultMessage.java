/*
 * Pairs a required text message (field 1) with a required ResultCode (field 2) and converts them
 * to and from a tagged binary stream. The input constructor reads both fields by tag and ignores
 * result numbers that ResultCode does not know. d() computes and caches the encoded size, and
 * a(output) writes the set fields in field order. e() succeeds only when both fields are present.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class ResultMessage extends com.google.a.j implements ResultMessageOrBuilder {
    public static com.google.a.w PARSER = new ResultMessageParser();
    private static final ResultMessage defaultInstance = new ResultMessage(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bit 1 marks message and bit 2 marks result.
     */
    int presenceBits;
    // Either a String or a com.google.a.d; converted to bytes on first access.
    Object message;
    /**
     * Defaults to SUCCESS, so a missing result also reads as SUCCESS; check hasResult to tell the
     * two apart.
     */
    ResultCode result;

    static {
        defaultInstance.initFields();
    }

    ResultMessage(com.google.a.k builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private ResultMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Reads tagged fields until the end tag (0) or an unhandled field.
    ResultMessage(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                            this.message = input.h();
                            break;
                        // Tag 16 is field 2 as a varint. An unknown number such as 12 gives null,
                        // so the value is dropped, result keeps SUCCESS and bit 2 stays clear.
                        case 16:
                            int rawValue = input.j();
                            ResultCode resultCode = ResultCode.forNumber(rawValue);
                            if (resultCode == null) {
                                break;
                            }
                            this.presenceBits |= 2;
                            this.result = resultCode;
                            break;
                        default:
                            // Only a false result from a(...) stops the loop; otherwise reading
                            // continues.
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
                // c() runs on the failure path as well as after the loop.
                c();
                throw th;
            }
        }
        c();
    }

    public static ResultMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ResultMessageBuilder newBuilder() {
        return ResultMessageBuilder.create();
    }

    /**
     * Builds a fresh builder and hands resultMessage to its mergeFrom.
     */
    public static ResultMessageBuilder newBuilderFrom(ResultMessage resultMessage) {
        return newBuilder().mergeFrom(resultMessage);
    }

    public ResultMessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    /**
     * Stores the converted bytes back in message, so later calls and a(output) reuse them; a value
     * that is already bytes is returned unchanged.
     */
    public com.google.a.d getMessageBytes() {
        Object obj = this.message;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.message = bytes;
        return bytes;
    }

    public ResultCode getResult() {
        return this.result;
    }

    private void initFields() {
        this.message = "";
        this.result = ResultCode.SUCCESS;
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            // Computing the size calls getMessageBytes, so it also converts a String message to
            // bytes.
            size = com.google.a.g.b(1, getMessageBytes()) + 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += com.google.a.g.g(2, this.result.getNumber());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasMessage() {
        return (this.presenceBits & 1) == 1;
    }

    public boolean hasResult() {
        return (this.presenceBits & 2) == 2;
    }

    @Override
    public final boolean e() {
        byte state = this.memoizedIsInitialized;
        if (state == (byte) -1) {
            // message is checked before result; if either is missing, 0 is stored and later calls
            // return false without checking again.
            if (!hasMessage()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasResult()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        } else if (state != (byte) 1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if ((this.presenceBits & 1) == 1) {
            output.a(1, getMessageBytes());
        }
        if ((this.presenceBits & 2) == 2) {
            // The enum is written as its number, the same number forNumber maps back when parsing.
            output.c(2, this.result.getNumber());
        }
    }
}
