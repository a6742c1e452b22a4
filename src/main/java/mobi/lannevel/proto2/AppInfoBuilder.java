package mobi.lannevel.proto2;

public final class AppInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private int sdkLevel_ = 0;
    private Object name_ = "";
    private Object version_ = "";
    private Object model_ = "";
    private Object manufacturer_ = "";

    static AppInfoBuilder create() {
        return new AppInfoBuilder();
    }

    public AppInfoBuilder a(AppInfo other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            sdkLevel_ = other.sdkLevel_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            model_ = other.model_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            manufacturer_ = other.manufacturer_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public AppInfoBuilder mergeFrom(AppInfo other) {
        return a(other);
    }

    public AppInfoBuilder setStatus(int value) {
        bitField0_ |= 0x00000001;
        sdkLevel_ = value;
        return this;
    }

    public AppInfoBuilder setAddress(String value) {
        bitField0_ |= 0x00000002;
        name_ = value;
        return this;
    }

    public AppInfoBuilder setServiceUuid(String value) {
        bitField0_ |= 0x00000004;
        version_ = value;
        return this;
    }

    public AppInfoBuilder setCharacteristicUuid(String value) {
        bitField0_ |= 0x00000008;
        model_ = value;
        return this;
    }

    public AppInfoBuilder setDescriptorUuid(String value) {
        bitField0_ |= 0x00000010;
        manufacturer_ = value;
        return this;
    }

    @Override
    public AppInfo build() {
        AppInfo result = new AppInfo(this);
        result.sdkLevel_ = sdkLevel_;
        result.name_ = name_;
        result.version_ = version_;
        result.model_ = model_;
        result.manufacturer_ = manufacturer_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
