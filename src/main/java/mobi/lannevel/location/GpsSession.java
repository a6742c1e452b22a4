/*
 * Holds a session: a required GpsEventType, an optional sequence number and a repeated list of
 * GpsFix messages. Parsing reads tags 8, 16 and 26 and collects the fixes into a list that is made
 * unmodifiable when parsing ends. e() passes only if the type is present and every fix passes its
 * own e(). d() and a(output) cover the type by its wire number, then the sequence number, then
 * each fix in list order.
 */
package mobi.lannevel.location;

public final class GpsSession extends
        com.google.a.j
        implements GpsSessionOrBuilder {
    GpsSession(com.google.a.k builder) {
        super(builder);
    }
    private GpsSession(boolean noInit) {
    }
    
    private static final GpsSession DEFAULT_INSTANCE;
    public static GpsSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Bit 0x01 marks type_ and 0x02 marks sequenceNumber_. fixes_ has no bit; whether it holds
     * anything is shown by its size.
     */
    int bitField0_;
    // field 1 (required)
    GpsEventType type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns GPS_EVENT_STARTED when no valid type was read, the same constant that wire value 1
     * gives, so check hasType.
     */
    public GpsEventType getType() {
        return type_;
    }
    
    // field 2 (optional)
    int sequenceNumber_;
    public boolean hasSequenceNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getSequenceNumber() {
        return sequenceNumber_;
    }
    
    // field 3 (repeated GpsFix)
    java.util.List fixes_;
    /**
     * fixes_ holds GpsFix objects. It is the shared empty list by default, and an unmodifiable
     * ArrayList once parsing has read at least one fix.
     */
    public int getFixesCount() {
        return fixes_.size();
    }
    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to getFixesCount()-1.
     */
    public GpsFix getFix(int index) {
        return (GpsFix) fixes_.get(index);
    }
    
    private void initFields() {
        type_ = GpsEventType.GPS_EVENT_STARTED;
        sequenceNumber_ = 0;
        fixes_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * sequenceNumber_ is not checked, and an empty fixes_ passes. For example, a session with a
     * type and two fixes, where the second lacks accuracy, fails at i = 1 and caches 0.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getFixesCount(); i++) {
            if (!getFix(i).e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The enum goes out as its getNumber() value, so GPS_EVENT_FIRST_FIX is written as 3.
            output.c(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, sequenceNumber_);
        }
        // Each fix is written as its own field 3 entry, in list order, with no presence bit to
        // check.
        for (int i = 0; i < fixes_.size(); i++) {
            output.a(3, (com.google.a.t) fixes_.get(i));
        }
    }
    
    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                               .g(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                               .e(2, sequenceNumber_);
        }
        for (int i = 0; i < fixes_.size(); i++) {
            size += com.google.a.g
                               .b(3, (com.google.a.t) fixes_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public static GpsSessionBuilder newBuilder() {
        return GpsSessionBuilder.create();
    }
    /**
     * Starts from an empty builder and merges the prototype into it. toBuilder passes this.
     */
    public static GpsSessionBuilder newBuilder(GpsSession prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public GpsSessionBuilder toBuilder() {
        return newBuilder(this);
    }
    
    GpsSession(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        
        initFields();
        // Local bit 0x04, the third field's mask, records whether this parse has already replaced
        // fixes_ with a fresh ArrayList. It never touches bitField0_.
        int mutable_bitField0_ = 0;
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
                    // Tag 8 is field 1 with code 0. An unknown number such as 9 maps to null and
                    // is discarded, so type_ stays GPS_EVENT_STARTED, hasType is false and e()
                    // fails.
                    case 8: {
                        int rawValue = input.j();
                        GpsEventType value = GpsEventType.forNumber(rawValue);
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            type_ = value;
                        }
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        sequenceNumber_ = input.f();
                        break;
                    }
                    // Tag 26 is field 3 with code 2. The first fix swaps the default list for an
                    // ArrayList, because adding to Collections.emptyList() throws
                    // UnsupportedOperationException; later fixes are appended.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            fixes_ = new java.util.ArrayList<>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        fixes_.add(input.a(GpsFix.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // This also runs when parsing fails partway, so fixes already read are wrapped as
            // well. If no fix was read, the empty default list is left as it is.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                fixes_ = java.util.Collections.unmodifiableList(fixes_);
            }
            c();
        }
    }
    
    public static com.google.a.w PARSER = new GpsSessionParser();
    
    static {
        DEFAULT_INSTANCE = new GpsSession(true);
        DEFAULT_INSTANCE.initFields();
    }
}
