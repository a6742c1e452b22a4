package mobi.lannevel.proto;

public final class DeviceLabelBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object name = "";
    private boolean active;

    private DeviceLabelBuilder() {
    }

    static DeviceLabelBuilder create() {
        return new DeviceLabelBuilder();
    }

    public DeviceLabelBuilder mergeFrom(final DeviceLabel other) {
        if (other == DeviceLabel.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            name = other.name;
            bitField0_ |= 0x00000001;
        }
        if (other.hasActive()) {
            active = other.active;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    @Override
    public DeviceLabel build() {
        final DeviceLabel result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DeviceLabel buildPartial() {
        final DeviceLabel result = new DeviceLabel(this);
        result.name = name;
        result.active = active;
        result.bitField = bitField0_;
        return result;
    }
}
