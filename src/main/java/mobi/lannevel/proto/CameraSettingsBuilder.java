package mobi.lannevel.proto;

public final class CameraSettingsBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value_;

    private CameraSettingsBuilder() {
    }

    static CameraSettingsBuilder create() {
        return new CameraSettingsBuilder();
    }

    public CameraSettingsBuilder mergeFrom(final CameraCountResponse other) {
        if (other == CameraCountResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public CameraSettingsBuilder a(final CameraCountResponse other) {
        return mergeFrom(other);
    }

    @Override
    public CameraCountResponse build() {
        final CameraCountResponse result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraCountResponse buildPartial() {
        final CameraCountResponse result = new CameraCountResponse(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraCountResponse d() {
        return buildPartial();
    }
}
