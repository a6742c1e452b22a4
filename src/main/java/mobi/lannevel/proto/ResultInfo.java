/*
 * Carries three long counters (latency, bytes in, bytes out) and a ResponseType outcome, read from
 * and written to the protobuf wire format. The stream constructor sets a bitField bit for each
 * field it reads, and the has*() checks, the required-field check e(), the size total d() and the
 * writer a() all follow those bits. All four fields are required, so a message whose result type
 * number was not recognized fails e(). The size and the required-field result are computed once
 * and then cached.
 */
package mobi.lannevel.proto;

public final class ResultInfo extends com.google.a.j implements ResultInfoOrBuilder {
    ResultInfo(com.google.a.k builder) {
        super(builder);
    }

    private ResultInfo(boolean noInit) {
    }

    /**
     * bitField stays 0 here, so the default instance fails e() while its getters return 0 and
     * RESPONSE_TYPE_SUCCESS.
     */
    private static final ResultInfo defaultInstance = new ResultInfo(true);

    static {
        defaultInstance.initFields();
    }

    public static ResultInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Parses one message. Tags 8, 16 and 24 are fields 1 to 3 with varint wire type ((field << 3)
     * | 0), and tag 32 is field 4 in the same way. Reading stops at tag 0 or when a() rejects a
     * tag not listed here.
     */
    ResultInfo(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField |= 1;
                        latencyMillis = input.e();
                        break;
                    }
                    case 16: {
                        bitField |= 2;
                        bytesIn = input.e();
                        break;
                    }
                    case 24: {
                        bitField |= 4;
                        bytesOut = input.e();
                        break;
                    }
                    case 32: {
                        int rawValue = input.j();
                        // Example: a raw value of 7 gives null from forNumber, so bit 8 stays
                        // clear and resultType keeps its SUCCESS default, even though a value was
                        // on the wire.
                        ResponseType value = ResponseType.forNumber(rawValue);
                        // Unknown enum numbers are dropped.
                        if (value != null) {
                            bitField |= 8;
                            resultType = value;
                        }
                        break;
                    }
                    default: {
                        if (!(a(input, extensionRegistry, tag))) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (com.google.a.n e) {
            // Both failure paths rethrow com.google.a.n after e.a(this); an IOException is wrapped
            // first.
            throw e.a(this);
        }
        catch (java.io.IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // c() runs in finally, so it runs after success and after failure.
            c();
        }
    }

    public static com.google.a.w PARSER = new ResultInfoParser();


    /**
     * Presence bits: 1 latencyMillis, 2 bytesIn, 4 bytesOut, 8 resultType.
     */
    int bitField;
    long latencyMillis;

    public boolean hasLatencyMillis() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    long bytesIn;

    public boolean hasBytesIn() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getBytesIn() {
        return bytesIn;
    }

    long bytesOut;

    public boolean hasBytesOut() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public long getBytesOut() {
        return bytesOut;
    }

    ResponseType resultType;

    public boolean hasResultType() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * Returns RESPONSE_TYPE_SUCCESS when unset, so check hasResultType() to tell a real success
     * from a missing value.
     */
    public ResponseType getResultType() {
        return resultType;
    }

    /**
     * Sets defaults only; bitField is left alone, so no field counts as present.
     */
    private void initFields() {
        latencyMillis = 0L;
        bytesIn = 0L;
        bytesOut = 0L;
        resultType = ResponseType.RESPONSE_TYPE_SUCCESS;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasLatencyMillis()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBytesIn()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBytesOut()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasResultType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        d();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, latencyMillis);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, bytesIn);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, bytesOut);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.c(4, resultType.getNumber());
        }
        ;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, latencyMillis);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, bytesIn);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, bytesOut);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .g(4, resultType.getNumber());
        }
        ;
        memoizedSerializedSize = size;
        return size;
    }



    public static ResultInfoBuilder newBuilder() {
        return ResultInfoBuilder.create();
    }

    /**
     * Passes prototype to a() on a new builder.
     */
    public static ResultInfoBuilder newBuilderFrom(ResultInfo prototype) {
        return newBuilder().a(prototype);
    }

    public ResultInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

}
