package mobi.lannevel.proto2;

public final class DeviceInfo2Builder extends com.google.a.k {
    private int bitField0_;
    private int deviceType_ = 0;
    private com.google.a.d serialNumber_ = com.google.a.d.a;
    private Object manufacturer_ = "";
    private Object model_ = "";
    private Object osVersion_ = "";
    private Object locale_ = "";

    static DeviceInfo2Builder create() {
        return new DeviceInfo2Builder();
    }

    public DeviceInfo2Builder mergeFrom(DeviceInfo2 other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            deviceType_ = other.deviceType_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            serialNumber_ = other.serialNumber_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            manufacturer_ = other.manufacturer_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            model_ = other.model_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            osVersion_ = other.osVersion_;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            locale_ = other.locale_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public DeviceInfo2Builder setStatus(int value) {
        bitField0_ |= 0x00000001;
        deviceType_ = value;
        return this;
    }

    public DeviceInfo2Builder setAddress(String value) {
        bitField0_ |= 0x00000004;
        manufacturer_ = value;
        return this;
    }

    public DeviceInfo2Builder setServiceUuid(String value) {
        bitField0_ |= 0x00000008;
        model_ = value;
        return this;
    }

    public DeviceInfo2Builder setCharacteristicUuid(String value) {
        bitField0_ |= 0x00000010;
        osVersion_ = value;
        return this;
    }

    public DeviceInfo2Builder setDescriptorUuid(String value) {
        bitField0_ |= 0x00000020;
        locale_ = value;
        return this;
    }

    @Override
    public DeviceInfo2 build() {
        DeviceInfo2 result = new DeviceInfo2(this);
        result.deviceType_ = deviceType_;
        result.serialNumber_ = serialNumber_;
        result.manufacturer_ = manufacturer_;
        result.model_ = model_;
        result.osVersion_ = osVersion_;
        result.locale_ = locale_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
