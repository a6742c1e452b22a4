package mobi.lannevel.proto2;

public final class BatteryStatusBuilder extends com.google.a.k {
    private int bitField0_;
    private int level_ = 100;
    private int scale_ = 0;
    private BatteryStatusCode status_ = BatteryStatusCode.BATTERY_STATUS_UNKNOWN;
    private BatteryHealthCode health_ = BatteryHealthCode.BATTERY_HEALTH_UNKNOWN;
    private int temperature_ = 0;

    static BatteryStatusBuilder create() {
        return new BatteryStatusBuilder();
    }

    public BatteryStatusBuilder a(BatteryStatus other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            level_ = other.level_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            scale_ = other.scale_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            status_ = other.status_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            health_ = other.health_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            temperature_ = other.temperature_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public BatteryStatusBuilder setLevel(int value) {
        bitField0_ |= 0x00000001;
        level_ = value;
        return this;
    }

    public BatteryStatusBuilder setScale(int value) {
        bitField0_ |= 0x00000002;
        scale_ = value;
        return this;
    }

    public BatteryStatusBuilder setStatus(BatteryStatusCode value) {
        bitField0_ |= 0x00000004;
        status_ = value;
        return this;
    }

    public BatteryStatusBuilder setHealth(BatteryHealthCode value) {
        bitField0_ |= 0x00000008;
        health_ = value;
        return this;
    }

    public BatteryStatusBuilder setPlugged(int value) {
        bitField0_ |= 0x00000010;
        temperature_ = value;
        return this;
    }

    @Override
    public BatteryStatus build() {
        BatteryStatus result = new BatteryStatus(this);
        result.level_ = level_;
        result.scale_ = scale_;
        result.status_ = status_;
        result.health_ = health_;
        result.temperature_ = temperature_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public BatteryStatus f() {
        return build();
    }
}
