package mobi.lannevel.proto;

public final class DeviceInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object primary = "";
    private Object secondary = "";
    private Object tertiary = "";

    private DeviceInfoBuilder() {
    }

    static DeviceInfoBuilder create() {
        return new DeviceInfoBuilder();
    }

    public DeviceInfoBuilder mergeFrom(final DeviceInfo other) {
        if (other == DeviceInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasPrimary()) {
            primary = other.primary;
            bitField0_ |= 0x00000001;
        }
        if (other.hasSecondary()) {
            secondary = other.secondary;
            bitField0_ |= 0x00000002;
        }
        if (other.hasTertiary()) {
            tertiary = other.tertiary;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public DeviceInfoBuilder a(final DeviceInfo other) {
        return mergeFrom(other);
    }

    @Override
    public DeviceInfo build() {
        final DeviceInfo result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DeviceInfo buildPartial() {
        final DeviceInfo result = new DeviceInfo(this);
        result.primary = primary;
        result.secondary = secondary;
        result.tertiary = tertiary;
        result.bitField0 = bitField0_;
        return result;
    }
}
