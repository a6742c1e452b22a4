package mobi.lannevel.proto2;

public final class ClientIconDataBuilder extends com.google.a.k {
    private int bitField0_;
    private SignalStrength2 device_ = SignalStrength2.getDefaultInstance();
    private BatteryStatus batteryStatus_ = BatteryStatus.getDefaultInstance();
    private PhoneStatus systemInfo_ = PhoneStatus.getDefaultInstance();

    static ClientIconDataBuilder create() {
        return new ClientIconDataBuilder();
    }

    public ClientIconDataBuilder a(DeviceStatus other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            device_ = (bitField0_ & 0x00000001) == 0x00000001
                    ? device_.toBuilder().a(other.device_).build() : other.device_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            batteryStatus_ = (bitField0_ & 0x00000002) == 0x00000002
                    ? batteryStatus_.toBuilder().a(other.batteryStatus_).build() : other.batteryStatus_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            systemInfo_ = (bitField0_ & 0x00000004) == 0x00000004
                    ? systemInfo_.toBuilder().a(other.systemInfo_).build() : other.systemInfo_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ClientIconDataBuilder setWifiStatus(SignalStrengthBuilder builderForValue) {
        bitField0_ |= 0x00000001;
        device_ = builderForValue.build();
        return this;
    }

    public ClientIconDataBuilder setBatteryStatus(BatteryStatusBuilder builderForValue) {
        bitField0_ |= 0x00000002;
        batteryStatus_ = builderForValue.build();
        return this;
    }

    public ClientIconDataBuilder setSystemInfo(MobileNetworkStateBuilder builderForValue) {
        bitField0_ |= 0x00000004;
        systemInfo_ = builderForValue.build();
        return this;
    }

    @Override
    public DeviceStatus build() {
        DeviceStatus result = new DeviceStatus(this);
        result.device_ = device_;
        result.batteryStatus_ = batteryStatus_;
        result.systemInfo_ = systemInfo_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
