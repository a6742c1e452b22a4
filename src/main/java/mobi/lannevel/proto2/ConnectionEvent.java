/*
 * Records a connection change as a required long timestamp and a required ConnectionState. Parsing
 * reads tag 8 for the timestamp and tag 16 for the state, dropping state numbers that
 * ConnectionState does not know, and e() requires both presence bits. a(output) and d() handle the
 * set fields in field order, the state by its wire number. Both e() and d() cache their first
 * result.
 */
package mobi.lannevel.proto2;

public final class ConnectionEvent extends
        com.google.a.j
        implements ConnectionEventOrBuilder {
    ConnectionEvent(com.google.a.k builder) {
        super(builder);
    }
    private ConnectionEvent(boolean noInit) {
    }
    
    private static final ConnectionEvent DEFAULT_INSTANCE;
    public static ConnectionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * 0x01 marks timestamp_ and 0x02 marks state_.
     */
    int bitField0_;
    // field 1 (required)
    long timestamp_;
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
        return timestamp_;
    }

    // field 2 (required)
    ConnectionState state_;
    public boolean hasState() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * An unset state reads as ACL_CONNECTED, the same constant that wire value 1 gives, so only
     * hasState separates the two.
     */
    public ConnectionState getState() {
        return state_;
    }

    private void initFields() {
        timestamp_ = 0L;
        state_ = ConnectionState.ACL_CONNECTED;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * For example, a record whose state number was unknown has bitField0_ at 0x01, fails hasState
     * and caches 0.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasState()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
        // Fills the size cache first. The state goes out as getNumber(), so ACL_DISCONNECTED is
        // written as 2.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, timestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.c(2, state_.getNumber());
        }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sizes the same set fields that a(output) writes, sizing the enum through g with its number.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                               .b(1, timestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                               .g(2, state_.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ConnectionEventBuilder newBuilder() {
        return ConnectionEventBuilder.create();
    }
    public static ConnectionEventBuilder newBuilder(ConnectionEvent prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ConnectionEventBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Starts from the initFields defaults and reads tags until a zero tag, or until the inherited
     * a(...) returns false.
     */
    ConnectionEvent(
        com.google.a.f input,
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
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is 1*8+0. A repeated tag overwrites the earlier value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        timestamp_ = input.e();
                        break;
                    }
                    // Tag 16 is 2*8+0. forNumber turns 0 or 4 into null, so the value is discarded
                    // and state_ and its bit stay as they were.
                    case 16: {
                        int rawValue = input.j();
                        ConnectionState value = ConnectionState.forNumber(rawValue);
                        if (value != null) {
                            bitField0_ |= 0x00000002;
                            state_ = value;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // Both failures leave as com.google.a.n, and c() in the finally block runs in either
            // case.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                e.getMessage()).a(this);
        } finally {
            c();
        }
    }
    public static com.google.a.w PARSER = new ConnectionEventParser();
    
    static {
        // DEFAULT_INSTANCE keeps bitField0_ at 0, so its e() returns false.
        DEFAULT_INSTANCE = new ConnectionEvent(true);
        DEFAULT_INSTANCE.initFields();
    }
}
