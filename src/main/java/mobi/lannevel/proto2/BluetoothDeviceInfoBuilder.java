package mobi.lannevel.proto2;

import java.util.Collections;

public final class BluetoothDeviceInfoBuilder extends com.google.a.k {
    private int presenceBits;
    private long timestamp = 0L;
    private Object name = "";
    private DeviceType2 type = DeviceType2.DEVICE_TYPE_UNKNOWN;
    private int rssi = 0;

    static BluetoothDeviceInfoBuilder create() {
        return new BluetoothDeviceInfoBuilder();
    }

    public BluetoothDeviceInfoBuilder setAddress(long value) {
        presenceBits |= 0x00000001;
        timestamp = value;
        return this;
    }

    public BluetoothDeviceInfoBuilder setName(String value) {
        presenceBits |= 0x00000002;
        name = value;
        return this;
    }

    public BluetoothDeviceInfoBuilder setDeviceType(DeviceType2 value) {
        presenceBits |= 0x00000004;
        type = value;
        return this;
    }

    // field 4, the device class, as in ActionFound (DeviceInfo)
    public BluetoothDeviceInfoBuilder setDeviceClass(int value) {
        presenceBits |= 0x00000008;
        rssi = value;
        return this;
    }

    @Override
    public DeviceRecord build() {
        DeviceRecord result = new DeviceRecord(this);
        result.timestamp = timestamp;
        result.name = name;
        result.type = type;
        result.rssi = rssi;
        result.flags = 0;
        result.sampleTimes = Collections.emptyList();
        result.sampleIds = Collections.emptyList();
        result.address = "";
        result.presenceBits = presenceBits;
        return result;
    }
}
