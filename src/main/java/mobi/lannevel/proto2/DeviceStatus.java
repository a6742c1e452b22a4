/*
 * Groups three nested messages: a SignalStrength2 (field 1), a BatteryStatus (field 2) and a
 * PhoneStatus (field 3), each with a presence bit. The stream constructor parses each nested value
 * with its type's PARSER. When the same field appears twice, it combines the new value with the
 * old one through a builder. a(output) and d() pass only present nested messages on, unset fields
 * hold each type's default instance rather than null, and e() is true for every instance.
 */
package mobi.lannevel.proto2;

public final class DeviceStatus extends
        com.google.a.j implements NetworkOrBuilder {
    // Use DeviceStatus.newBuilder() to construct.
    DeviceStatus(com.google.a.k builder) {
        super(builder);
    }

    private DeviceStatus(boolean noInit) {
    }

    private static final DeviceStatus defaultInstance;

    public static DeviceStatus getDefaultInstance() {
        return defaultInstance;
    }

    DeviceStatus(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults are the nested types' default instances, so getters never return null, even for
        // absent fields.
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
                // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2, e.g. 26 = 3 × 8 + 2.
                case 10: {
                    // A repeated occurrence is merged into the value read before.
                    SignalStrengthBuilder subBuilder = null;
                    // The builder must come from the old value before device_ is reassigned below;
                    // after that the earlier value is gone.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        subBuilder = device_.toBuilder();
                    }
                    device_ = (SignalStrength2) input.a(SignalStrength2.PARSER, extensionRegistry);
                    // Only on a repeat: the new value goes into the old value's builder through
                    // a(device_), and f() gives the value stored; a first occurrence is stored as
                    // parsed.
                    if (subBuilder != null) {
                        subBuilder.a(device_);
                        device_ = subBuilder.f();
                    }
                    // The bit is set only after the nested parse returns, and it is what marks the
                    // next occurrence of this tag as a repeat.
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Same steps for batteryStatus_ with bit 0x2, and below for systemInfo_ with bit
                // 0x4.
                case 18:  {
                    BatteryStatusBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        subBuilder = batteryStatus_.toBuilder();
                    }
                    batteryStatus_ = (BatteryStatus) input.a(BatteryStatus.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(batteryStatus_);
                        batteryStatus_ = subBuilder.f();
                    }
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26:  {
                    MobileNetworkStateBuilder subBuilder = null;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        subBuilder = systemInfo_.toBuilder();
                    }
                    systemInfo_ = (PhoneStatus) input.a(PhoneStatus.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.a(systemInfo_);
                        systemInfo_ = subBuilder.f();
                    }
                    bitField0_ |= 0x00000004;
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            // As in the other messages: parse errors go through e.a(this), I/O errors are wrapped
            // from their message, and c() always runs.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static com.google.a.w PARSER = new DeviceStatusParser();

    /**
     * Presence bits: 0x1 device_, 0x2 batteryStatus_, 0x4 systemInfo_.
     */
    int bitField0_;

    SignalStrength2 device_;

    public boolean hasDevice() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the default SignalStrength2 when unset; hasDevice() tells whether one was read.
     */
    public SignalStrength2 getDevice() {
        return device_;
    }

    BatteryStatus batteryStatus_;

    public boolean hasBatteryStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns BatteryStatus's default instance when unset, so its level reads 100.
     */
    public BatteryStatus getBatteryStatus() {
        return batteryStatus_;
    }

    PhoneStatus systemInfo_;

    public boolean hasSystemInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public PhoneStatus getSystemInfo() {
        return systemInfo_;
    }

    /**
     * Assigns defaults only; bits stay clear.
     */
    private void initFields() {
        device_ = SignalStrength2.getDefaultInstance();
        batteryStatus_ = BatteryStatus.getDefaultInstance();
        systemInfo_ = PhoneStatus.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Nested messages are not checked here; after the first call this always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        // d() fills the size cache first; then each present nested message is passed whole to
        // output with its field number.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, device_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, batteryStatus_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, systemInfo_);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // One g.b term per present nested message; with no bits set the size is 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, device_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, batteryStatus_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, systemInfo_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Builders are ClientIconDataBuilder objects from create(); newBuilderFrom() seeds one through
     * a(prototype).
     */
    public static ClientIconDataBuilder newBuilder() {
        return ClientIconDataBuilder.create();
    }

    public ClientIconDataBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static ClientIconDataBuilder newBuilderFrom(DeviceStatus prototype) {
        return newBuilder()
                .a(prototype);
    }

    static {
        // Default instance: nested defaults set, no bits set.
        defaultInstance = new DeviceStatus(true);
        defaultInstance.initFields();
    }
}
