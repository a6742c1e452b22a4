package mobi.lannevel.proto;

public final class ZoomInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value_;

    private ZoomInfoBuilder() {
    }

    static ZoomInfoBuilder create() {
        return new ZoomInfoBuilder();
    }

    public ZoomInfoBuilder mergeFrom(final CameraDisconnectRequest other) {
        if (other == CameraDisconnectRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public ZoomInfoBuilder a(final CameraDisconnectRequest other) {
        return mergeFrom(other);
    }

    @Override
    public CameraDisconnectRequest build() {
        final CameraDisconnectRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraDisconnectRequest buildPartial() {
        final CameraDisconnectRequest result = new CameraDisconnectRequest(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraDisconnectRequest d() {
        return buildPartial();
    }
}
