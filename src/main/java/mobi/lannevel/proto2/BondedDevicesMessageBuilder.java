package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BondedDevicesMessageBuilder extends com.google.a.k {
    private int bitField;
    private boolean complete = false;
    private List devices = new ArrayList();

    static BondedDevicesMessageBuilder create() {
        return new BondedDevicesMessageBuilder();
    }

    public BondedDevicesMessageBuilder mergeFrom(DeviceSnapshot other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            complete = other.complete;
        }
        devices.addAll(other.devices);
        bitField |= other.bitField;
        return this;
    }

    public BondedDevicesMessageBuilder setComplete(boolean value) {
        bitField |= 0x00000001;
        complete = value;
        return this;
    }

    public BondedDevicesMessageBuilder addDevice(BluetoothDeviceInfoBuilder builderForValue) {
        devices.add(builderForValue.build());
        return this;
    }

    @Override
    public DeviceSnapshot build() {
        DeviceSnapshot result = new DeviceSnapshot(this);
        result.complete = complete;
        result.devices = Collections.unmodifiableList(new ArrayList(devices));
        result.bitField = bitField;
        return result;
    }
}
