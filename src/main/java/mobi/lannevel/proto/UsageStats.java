/*
 * Carries three long counters (bytes sent, bytes received, duration), read from and written to the
 * protobuf wire format. The stream constructor sets a bitField bit for each field it reads. The
 * presence checks, the required check e(), the size total d() and the writer a() all depend on
 * those bits. Every field is required, and the size and required-field results are cached after
 * the first call.
 */
package mobi.lannevel.proto;

public final class UsageStats extends com.google.a.j implements UsageStatsOrBuilder {
    UsageStats(com.google.a.k builder) {
        super(builder);
    }

    private UsageStats(boolean noInit) {
    }

    /**
     * bitField stays 0 in the default instance, so all three has*() are false and e() fails.
     */
    private static final UsageStats defaultInstance = new UsageStats(true);

    static {
        defaultInstance.initFields();
    }

    public static UsageStats getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Parses one message: tags 8, 16 and 24 are fields 1, 2 and 3 as varints ((n << 3) | 0). Other
     * tags go to a(), and its false return stops the loop just like tag 0; a later copy of a tag
     * replaces an earlier one.
     */
    UsageStats(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                        bytesSent = input.e();
                        break;
                    }
                    case 16: {
                        bitField |= 2;
                        bytesReceived = input.e();
                        break;
                    }
                    case 24: {
                        bitField |= 4;
                        durationMillis = input.e();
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
            // Failures are reported as com.google.a.n after e.a(this), with an IOException wrapped
            // first; c() then runs from the finally block.
            throw e.a(this);
        }
        catch (java.io.IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new UsageStatsParser();


    /**
     * Presence bits: 1 bytesSent, 2 bytesReceived, 4 durationMillis.
     */
    int bitField;
    long bytesSent;

    public boolean hasBytesSent() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when the field is unset; hasBytesSent() separates that case from a real 0.
     */
    public long getBytesSent() {
        return bytesSent;
    }

    long bytesReceived;

    public boolean hasBytesReceived() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    long durationMillis;

    public boolean hasDurationMillis() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    /**
     * Sets defaults only; the presence bits are untouched.
     */
    private void initFields() {
        bytesSent = 0L;
        bytesReceived = 0L;
        durationMillis = 0L;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasBytesSent()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBytesReceived()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasDurationMillis()) {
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
            output.a(1, bytesSent);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, bytesReceived);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, durationMillis);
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
                    .b(1, bytesSent);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, bytesReceived);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, durationMillis);
        }
        ;
        memoizedSerializedSize = size;
        return size;
    }



    public static LimitsBuilder newBuilder() {
        return LimitsBuilder.create();
    }

    /**
     * Passes prototype to a() on a new LimitsBuilder.
     */
    public static LimitsBuilder newBuilderFrom(UsageStats prototype) {
        return newBuilder().a(prototype);
    }

    public LimitsBuilder toBuilder() {
        return newBuilderFrom(this);
    }

}
