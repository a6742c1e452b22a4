/*
 * Holds one location change: a required LocationEvent plus an optional LocationFix position, text
 * label and TrackingBatch metadata, each with a presence bit in bitField0_. Parsing reads tags 8,
 * 18, 26 and 34. A repeated nested message is passed to mergeFrom on a builder made from the
 * earlier value. e() requires the event and checks only the nested messages that are present. The
 * label is held as a String or a com.google.a.d, and d() and a(output) both reach it through
 * getLabelBytes.
 */
package mobi.lannevel.location;

public final class LocationUpdate extends
        com.google.a.j
        implements TrackingEventOrBuilder {
    LocationUpdate(com.google.a.k builder) {
        super(builder);
    }
    private LocationUpdate(boolean noInit) {
    }
    
    private static final LocationUpdate DEFAULT_INSTANCE;
    public static LocationUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * 0x01 marks changeType_, 0x02 position_, 0x04 label_ and 0x08 metadata_.
     */
    int bitField0_;
    // field 1 (required)
    LocationEvent changeType_;
    public boolean hasChangeType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LocationEvent getChangeType() {
        return changeType_;
    }
    
    // field 2 (optional)
    LocationFix position_;
    public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * When the field is unset, this returns the LocationFix.getDefaultInstance() value that
     * initFields stored, not null, so use hasPosition to tell the cases apart. getMetadata works
     * the same way.
     */
    public LocationFix getPosition() {
        return position_;
    }
    
    // field 3 (optional); held as a String or a com.google.a.d
    Object label_;
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    // Converts a String value once and caches the result.
    public com.google.a.d getLabelBytes() {
        // Any label_ that is not a String must be a com.google.a.d, or the cast below throws
        // ClassCastException. Whichever of d() or a(output) runs first does the conversion, and
        // the other finds the cached value.
        Object ref = label_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            label_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    
    // field 4 (optional)
    TrackingBatch metadata_;
    public boolean hasMetadata() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public TrackingBatch getMetadata() {
        return metadata_;
    }
    
    private void initFields() {
        changeType_ = LocationEvent.ON_LOCATION_CHANGED;
        position_ = LocationFix.getDefaultInstance();
        label_ = "";
        metadata_ = TrackingBatch.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nested checks run only when the field's bit is set, so an update holding just a change type
     * passes. For example, a position that is present but fails its own e() makes this cache 0.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        if (!hasChangeType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasPosition()) {
            if (!getPosition().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMetadata()) {
            if (!getMetadata().e()) {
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
            // Fields go out in field-number order: the event as its number through output.c, and
            // the label through getLabelBytes.
            output.c(1, changeType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, position_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getLabelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, metadata_);
        }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sizes exactly the set fields that a(output) writes, sizing the enum through g with its
     * number.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                               .g(1, changeType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                               .b(2, position_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                               .b(3, getLabelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                               .b(4, metadata_);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public static LocationUpdateBuilder newBuilder() {
        return LocationUpdateBuilder.create();
    }
    public static LocationUpdateBuilder newBuilder(LocationUpdate prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public LocationUpdateBuilder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Starts from the initFields defaults. The loop ends on a zero tag or when the inherited
     * a(...) returns false.
     */
    LocationUpdate(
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
                    // Tag 8: an unknown event number maps to null and is dropped. changeType_
                    // stays ON_LOCATION_CHANGED with its bit clear, so e() fails.
                    case 8: {
                        int rawValue = input.j();
                        LocationEvent value = LocationEvent.forNumber(rawValue);
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            changeType_ = value;
                        }
                        break;
                    }
                    // Tag 18 is 2*8+2. The earlier position has to become a builder before
                    // position_ is overwritten by the new read. That builder then gets mergeFrom
                    // with the new value, and the result of buildPartial is stored. On the first
                    // occurrence subBuilder stays null and the read value is kept as it is.
                    case 18: {
                        LocationFixBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = position_.toBuilder();
                        }
                        position_ = (LocationFix) input.a(LocationFix.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(position_);
                            position_ = subBuilder.buildPartial();
                        }
                        // The bit is set after the merge check, because that check has to see
                        // whether an earlier position existed.
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26 is 3*8+2. A later label replaces an earlier one.
                    case 26: {
                        bitField0_ |= 0x00000004;
                        label_ = input.h();
                        break;
                    }
                    // Tag 34 is 4*8+2. It follows the same merge steps as the position, through a
                    // MetadataBuilder.
                    case 34: {
                        MetadataBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subBuilder = metadata_.toBuilder();
                        }
                        metadata_ = (TrackingBatch) input.a(TrackingBatch.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(metadata_);
                            metadata_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000008;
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
            c();
        }
    }
    
    public static com.google.a.w PARSER = new LocationUpdateParser();
    
    static {
        DEFAULT_INSTANCE = new LocationUpdate(true);
        DEFAULT_INSTANCE.initFields();
    }
}
