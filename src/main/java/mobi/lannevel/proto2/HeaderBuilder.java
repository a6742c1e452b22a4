package mobi.lannevel.proto2;

public final class HeaderBuilder extends com.google.a.k {
    private int bitField0;
    private DeviceMode mode = DeviceMode.VirtualDevice;

    static HeaderBuilder create() {
        return new HeaderBuilder();
    }

    public HeaderBuilder mergeFrom(DeviceSettings other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            mode = other.mode;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public DeviceSettings build() {
        DeviceSettings result = new DeviceSettings(this);
        result.mode = mode;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public DeviceSettings buildPartial() {
        return build();
    }
}
