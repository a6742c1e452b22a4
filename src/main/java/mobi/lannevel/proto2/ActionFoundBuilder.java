package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActionFoundBuilder extends com.google.a.k {
    private int bitField;
    private long deviceId = 0L;
    private Object name = "";
    private DeviceType deviceType = DeviceType.DEVICE_TYPE_UNKNOWN;
    private int txPower = 0;
    private int rssi = 0;
    private List serviceUuids = new ArrayList();
    private List addresses = new ArrayList();

    static ActionFoundBuilder create() {
        return new ActionFoundBuilder();
    }

    public ActionFoundBuilder mergeFrom(DeviceInfo other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            deviceId = other.deviceId;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            name = other.name;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            deviceType = other.deviceType;
        }
        if ((other.bitField & 0x00000008) == 0x00000008) {
            txPower = other.txPower;
        }
        if ((other.bitField & 0x00000010) == 0x00000010) {
            rssi = other.rssi;
        }
        serviceUuids.addAll(other.serviceUuids);
        addresses.addAll(other.addresses);
        bitField |= other.bitField;
        return this;
    }

    public ActionFoundBuilder setAddress(long value) {
        bitField |= 0x00000001;
        deviceId = value;
        return this;
    }

    public ActionFoundBuilder setName(String value) {
        bitField |= 0x00000002;
        name = value;
        return this;
    }

    public ActionFoundBuilder setDeviceType(DeviceType value) {
        bitField |= 0x00000004;
        deviceType = value;
        return this;
    }

    public ActionFoundBuilder setDeviceClass(int value) {
        bitField |= 0x00000008;
        txPower = value;
        return this;
    }

    public ActionFoundBuilder setRssi(int value) {
        bitField |= 0x00000010;
        rssi = value;
        return this;
    }

    @Override
    public DeviceInfo build() {
        DeviceInfo result = new DeviceInfo(this);
        result.deviceId = deviceId;
        result.name = name;
        result.deviceType = deviceType;
        result.txPower = txPower;
        result.rssi = rssi;
        result.serviceUuids = Collections.unmodifiableList(new ArrayList(serviceUuids));
        result.addresses = Collections.unmodifiableList(new ArrayList(addresses));
        result.bitField = bitField;
        return result;
    }
}
