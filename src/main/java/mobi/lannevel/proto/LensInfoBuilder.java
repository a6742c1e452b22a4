package mobi.lannevel.proto;

public final class LensInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value_;

    private LensInfoBuilder() {
    }

    static LensInfoBuilder create() {
        return new LensInfoBuilder();
    }

    public LensInfoBuilder mergeFrom(final CameraConnectRequest other) {
        if (other == CameraConnectRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public LensInfoBuilder a(final CameraConnectRequest other) {
        return mergeFrom(other);
    }

    @Override
    public CameraConnectRequest build() {
        final CameraConnectRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraConnectRequest buildPartial() {
        final CameraConnectRequest result = new CameraConnectRequest(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraConnectRequest d() {
        return buildPartial();
    }
}
