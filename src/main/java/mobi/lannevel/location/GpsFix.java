/*
 * Holds one GPS fix as seven required fields: latitude, longitude, satellite count, accuracy and
 * three flags. Each field is paired with a presence bit in bitField0_. The parsing constructor
 * reads tagged values until it reaches a zero tag, storing each value and setting its bit, and e()
 * reports whether all seven bits are set. d() sums the encoded size of the set fields, and
 * a(output) writes them in field-number order. Both e() and d() cache their first result, so
 * changes made to the fields later are not reflected.
 */
package mobi.lannevel.location;

public final class GpsFix extends
        com.google.a.j
        implements GpsFixOrBuilder {
    GpsFix(com.google.a.k builder) {
        super(builder);
    }
    private GpsFix(boolean noInit) {
    }
    
    private static final GpsFix DEFAULT_INSTANCE;
    /**
     * The shared instance has bitField0_ at 0, so every has-method returns false on it, and so
     * does e().
     */
    public static GpsFix getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * One presence bit per field: the mask for field n is 1 shifted left n-1 places, so field 4
     * gets 1<<3 = 0x08.
     */
    int bitField0_;
    // field 1 (required)
    float latitude_;
    public boolean hasLatitude() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * An unset field reads as 0F, the same as a real zero, so only hasLatitude tells the two
     * apart. The other getters behave the same way.
     */
    public float getLatitude() {
        return latitude_;
    }
    
    // field 2 (required)
    float longitude_;
    public boolean hasLongitude() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getLongitude() {
        return longitude_;
    }
    
    // field 3 (required)
    int satellites_;
    public boolean hasSatellites() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSatellites() {
        return satellites_;
    }
    
    // field 4 (required)
    float accuracy_;
    public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public float getAccuracy() {
        return accuracy_;
    }
    
    // field 5 (required)
    boolean isFirstFix_;
    public boolean hasIsFirstFix() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsFirstFix() {
        return isFirstFix_;
    }
    
    // field 6 (required)
    boolean isSimulated_;
    public boolean hasIsSimulated() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsSimulated() {
        return isSimulated_;
    }
    
    // field 7 (required)
    boolean isEstimated_;
    public boolean hasIsEstimated() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getIsEstimated() {
        return isEstimated_;
    }
    
    /**
     * Puts every field at its zero or false default without touching bitField0_. The parsing
     * constructor calls it first, so fields that never appear in the input keep these values.
     */
    private void initFields() {
        latitude_ = 0F;
        longitude_ = 0F;
        satellites_ = 0;
        accuracy_ = 0F;
        isFirstFix_ = false;
        isSimulated_ = false;
        isEstimated_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the seven bits in field order and caches the first failure. For example, input
     * carrying only tags 13 and 21 leaves bitField0_ at 0x03, so hasSatellites fails, 0 is stored,
     * and later calls return false without checking again.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        if (!hasLatitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLongitude()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSatellites()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAccuracy()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasIsFirstFix()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasIsSimulated()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasIsEstimated()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void a(com.google.a.g output)
                        throws java.io.IOException {
        // Fills the size cache before anything is written. e() is not consulted, so a fix missing
        // required fields is still written, just without those fields.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, latitude_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, longitude_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, satellites_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, accuracy_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, isFirstFix_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, isSimulated_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.a(7, isEstimated_);
        }
    }
    
    /**
     * -1 marks an empty cache. A real size of 0, for a fix with no bits set, is cached like any
     * other size.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds com.google.a.g's per-field size for each set field, using b for the floats and flags
     * and e for satellites_, in the order a(output) writes them.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, latitude_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, longitude_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .e(3, satellites_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, accuracy_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, isFirstFix_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.a.g
                    .b(6, isSimulated_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.a.g
                    .b(7, isEstimated_);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public static GpsFixBuilder newBuilder() {
        return GpsFixBuilder.create();
    }
    
    /**
     * Sets defaults through initFields, then lets each tag select one field. The loop ends on a
     * zero tag or when the inherited a(...) returns false.
     */
    GpsFix(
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
                    // This case sits before the numbered cases, but Java matches a switch by
                    // value, so every tag not listed below lands here.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number times 8 plus a three-bit type code. Field 1 with
                    // code 5 gives 13, and the other float fields give 21 and 37.
                    case 13: {
                        // If a tag appears twice, the later value overwrites the earlier one and
                        // the bit stays set.
                        bitField0_ |= 0x00000001;
                        latitude_ = input.d();
                        break;
                    }
                    case 21: {
                        bitField0_ |= 0x00000002;
                        longitude_ = input.d();
                        break;
                    }
                    // 24 is field 3 with code 0 (3*8+0). The flags use the same code, which gives
                    // 40, 48 and 56.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        satellites_ = input.f();
                        break;
                    }
                    case 37: {
                        bitField0_ |= 0x00000008;
                        accuracy_ = input.d();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        isFirstFix_ = input.g();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        isSimulated_ = input.g();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        isEstimated_ = input.g();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // Both catch paths rethrow as com.google.a.n. This one goes through e.a(this); the
            // next builds a new com.google.a.n from the IOException's message.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            c();
        }
    }
    
    public static com.google.a.w PARSER = new GpsFixParser();
    
    static {
        DEFAULT_INSTANCE = new GpsFix(true);
        DEFAULT_INSTANCE.initFields();
    }
}
