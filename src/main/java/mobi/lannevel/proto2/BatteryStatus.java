/*
 * Carries battery readings: level, scale, charge status, health and temperature, each with a
 * presence bit in bitField0_. The stream constructor reads fields 1 to 5 and maps the two enum
 * fields through forNumber(), dropping numbers it does not know. a(output) and d() emit and size
 * only present fields, writing each enum as its getNumber() value. No field is required, so e() is
 * true for any instance, and absent fields read as level 100 and the UNKNOWN enum constants.
 */
package mobi.lannevel.proto2;

public final class BatteryStatus extends
        com.google.a.j implements BatteryStatusOrBuilder {
    // Use BatteryStatus.newBuilder() to construct.
    BatteryStatus(com.google.a.k builder) {
        super(builder);
    }

    private BatteryStatus(boolean noInit) {
    }

    private static final BatteryStatus defaultInstance;

    public static BatteryStatus getDefaultInstance() {
        return defaultInstance;
    }

    BatteryStatus(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults first: an absent level reads 100, not 0, and absent enums read their UNKNOWN
        // constants, all with bits clear.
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
                // Tags 8, 16 and 40 are int fields 1, 2 and 5, each field number times eight with
                // wire type 0.
                case 8: {
                    bitField0_ |= 0x00000001;
                    level_ = input.f();
                    break;
                }
                case 16: {
                    bitField0_ |= 0x00000002;
                    scale_ = input.f();
                    break;
                }
                case 24: {
                    int rawValue = input.j();
                    // Tag 24 is field 3; raw 3 gives BATTERY_STATUS_DISCHARGING and sets bit 0x4,
                    // while raw 0 gives null and leaves status_ at its default with hasStatus()
                    // false.
                    BatteryStatusCode value = BatteryStatusCode.forNumber(rawValue);
                    // Unknown enum numbers are skipped.
                    if (value != null) {
                        bitField0_ |= 0x00000004;
                        status_ = value;
                    }
                    break;
                }
                // Tag 32 is field 4; a raw 0 or anything above 7 leaves health_ at
                // BATTERY_HEALTH_UNKNOWN and hasHealth() false.
                case 32: {
                    int rawValue = input.j();
                    BatteryHealthCode value = BatteryHealthCode.forNumber(rawValue);
                    if (value != null) {
                        bitField0_ |= 0x00000008;
                        health_ = value;
                    }
                    break;
                }
                case 40: {
                    bitField0_ |= 0x00000010;
                    temperature_ = input.f();
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            // Error handling matches AppInfo: parse errors go through e.a(this), other I/O errors
            // are wrapped from their message, and c() runs on every exit.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new BatteryStatusParser();

    /**
     * Presence bits: 0x1 level, 0x2 scale, 0x4 status, 0x8 health, 0x10 temperature.
     */
    int bitField0_;

    int level_;

    public boolean hasLevel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Without its bit this still returns 100, the default from initFields().
     */
    public int getLevel() {
        return level_;
    }

    int scale_;

    public boolean hasScale() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getScale() {
        return scale_;
    }

    BatteryStatusCode status_;

    public boolean hasStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public BatteryStatusCode getStatus() {
        return status_;
    }

    BatteryHealthCode health_;

    public boolean hasHealth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public BatteryHealthCode getHealth() {
        return health_;
    }

    int temperature_;

    public boolean hasTemperature() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getPlugged() {
        return temperature_;
    }

    /**
     * Values only; bits stay clear, so has methods report false for these defaults.
     */
    private void initFields() {
        level_ = 100;
        scale_ = 0;
        status_ = BatteryStatusCode.BATTERY_STATUS_UNKNOWN;
        health_ = BatteryHealthCode.BATTERY_HEALTH_UNKNOWN;
        temperature_ = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // With no required field, the first call stores 1 and every later call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        // The size is cached before writing, as in AppInfo.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, level_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, scale_);
        }
        // Enums go to output.c as their getNumber() value, not their declaration position:
        // BATTERY_STATUS_FULL is written as 5.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.c(3, status_.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.c(4, health_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, temperature_);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Ints are sized with g.e and enum numbers with g.g, matching the a and c calls in
        // a(output); the total is cached for later calls.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .e(1, level_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .e(2, scale_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .g(3, status_.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .g(4, health_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .e(5, temperature_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static BatteryStatusBuilder newBuilder() {
        return BatteryStatusBuilder.create();
    }

    /**
     * Builders come from BatteryStatusBuilder.create(); toBuilder() seeds one with this message
     * through a(prototype).
     */
    public BatteryStatusBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static BatteryStatusBuilder newBuilderFrom(BatteryStatus prototype) {
        return newBuilder()
                .a(prototype);
    }

    static {
        // Default instance: defaults set, no presence bits set.
        defaultInstance = new BatteryStatus(true);
        defaultInstance.initFields();
    }
}
