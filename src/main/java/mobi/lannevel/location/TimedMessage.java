/*
 * Holds a required long timestamp and a required payload held as a String or a com.google.a.d.
 * Parsing reads tag 8 for the timestamp and tag 18 for the payload, and e() requires both presence
 * bits. d() and a(output) handle the set fields in that order and get the payload through
 * getPayloadBytes. Both e() and d() cache their first result.
 */
package mobi.lannevel.location;

public final class TimedMessage extends
        com.google.a.j
        implements TimedMessageOrBuilder {
    TimedMessage(com.google.a.k builder) {
        super(builder);
    }
    private TimedMessage(boolean noInit) {
    }
    
    private static final TimedMessage DEFAULT_INSTANCE;
    public static TimedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * 0x01 marks timestamp_ and 0x02 marks payload_.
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
    
    // field 2 (required); held as a String or a com.google.a.d
    Object payload_;
    public boolean hasPayload() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    // Converts a String value once and caches the result.
    public com.google.a.d getPayloadBytes() {
        // initFields stores a String, and any other payload_ must be a com.google.a.d or the cast
        // throws ClassCastException. Writing the converted value back means a(output) and d()
        // convert it at most once between them.
        Object ref = payload_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            payload_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    
    private void initFields() {
        timestamp_ = 0L;
        payload_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * For example, input with only tag 8 sets bitField0_ to 0x01, so hasPayload fails and 0 is
     * cached.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        if (!hasTimestamp()) {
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
        // Fills the size cache first, then writes whichever of the two fields is set, without
        // checking e().
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, timestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getPayloadBytes());
        }
    }
    
    /**
     * -1 marks an empty cache. d() sizes the timestamp with b and the payload from its bytes.
     */
    private int memoizedSerializedSize = -1;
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
                               .b(2, getPayloadBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public static TimedMessageBuilder newBuilder() {
        return TimedMessageBuilder.create();
    }
    public static TimedMessageBuilder newBuilder(TimedMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TimedMessageBuilder toBuilder() {
        return newBuilder(this);
    }
    
    TimedMessage(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        
        // Starts from the defaults and reads tags until a zero tag, or until the inherited a(...)
        // returns false.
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
                    // Tag 8 is 1*8+0, read into the long with input.e().
                    case 8: {
                        bitField0_ |= 0x00000001;
                        timestamp_ = input.e();
                        break;
                    }
                    // Tag 18 is 2*8+2. A later payload replaces an earlier one.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        payload_ = input.h();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // Either failure leaves as com.google.a.n, and c() in the finally block runs in both
            // cases.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            c();
        }
    }
    
    public static com.google.a.w PARSER = new TimedMessageParser();
    
    static {
        DEFAULT_INSTANCE = new TimedMessage(true);
        DEFAULT_INSTANCE.initFields();
    }
}
