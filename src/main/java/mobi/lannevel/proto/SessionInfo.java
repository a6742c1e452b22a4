/*
 * Holds a session's id, start time and end time as longs, plus a byte payload, read from and
 * written to the protobuf wire format. Parsing sets one bitField bit for each field it reads.
 * Every presence check, the required-field check e(), the size total d() and the writer a() rely
 * on those bits. All four fields are required, and the size and required-field answers are cached
 * after the first call.
 */
package mobi.lannevel.proto;

public final class SessionInfo extends com.google.a.j implements SessionInfoOrBuilder {
    SessionInfo(com.google.a.k builder) {
        super(builder);
    }

    private SessionInfo(boolean noInit) {
    }

    /**
     * Built without field setup; the static block then applies defaults and leaves bitField at 0,
     * so this instance fails e().
     */
    private static final SessionInfo defaultInstance = new SessionInfo(true);

    static {
        defaultInstance.initFields();
    }

    public static SessionInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Tags 8, 16 and 24 carry fields 1 to 3 as varints, and tag 34 is field 4 with wire type 2 (4
     * << 3 | 2). A repeated tag overwrites the earlier value. The loop ends on tag 0 or when a()
     * refuses a tag not listed here.
     */
    SessionInfo(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                        sessionId = input.e();
                        break;
                    }
                    case 16: {
                        bitField |= 2;
                        startedAt = input.e();
                        break;
                    }
                    case 24: {
                        bitField |= 4;
                        endedAt = input.e();
                        break;
                    }
                    case 34: {
                        bitField |= 8;
                        payload = input.h();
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
            // Exceptions leave as com.google.a.n after e.a(this), with an IOException wrapped
            // first; the finally block runs c() either way.
            throw e.a(this);
        }
        catch (java.io.IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new SessionInfoParser();


    /**
     * Presence bits: 1 sessionId, 2 startedAt, 4 endedAt, 8 payload.
     */
    int bitField;
    long sessionId;

    public boolean hasSessionId() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public long getSessionId() {
        return sessionId;
    }

    long startedAt;

    public boolean hasStartedAt() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getStartedAt() {
        return startedAt;
    }

    long endedAt;

    public boolean hasEndedAt() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public long getEndedAt() {
        return endedAt;
    }

    com.google.a.d payload;

    public boolean hasPayload() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * Returns the com.google.a.d.a default when no payload was read; hasPayload() tells that case
     * apart.
     */
    public com.google.a.d getPayload() {
        return payload;
    }

    /**
     * Sets defaults but leaves bitField unchanged.
     */
    private void initFields() {
        sessionId = 0L;
        startedAt = 0L;
        endedAt = 0L;
        payload = com.google.a.d.a;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasSessionId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasStartedAt()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasEndedAt()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPayload()) {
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
            output.a(1, sessionId);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, startedAt);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, endedAt);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.a(4, payload);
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
                    .b(1, sessionId);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, startedAt);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, endedAt);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, payload);
        }
        ;
        memoizedSerializedSize = size;
        return size;
    }



    public static PolicyBuilder newBuilder() {
        return PolicyBuilder.create();
    }

    /**
     * Seeds a new builder from prototype through the builder's a().
     */
    public static PolicyBuilder newBuilderFrom(SessionInfo prototype) {
        return newBuilder().a(prototype);
    }

    public PolicyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

}
