package mobi.lannevel.proto;

public final class SceneInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value_;

    private SceneInfoBuilder() {
    }

    static SceneInfoBuilder create() {
        return new SceneInfoBuilder();
    }

    public SceneInfoBuilder mergeFrom(final CameraIdRequest other) {
        if (other == CameraIdRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public SceneInfoBuilder a(final CameraIdRequest other) {
        return mergeFrom(other);
    }

    @Override
    public CameraIdRequest build() {
        final CameraIdRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraIdRequest buildPartial() {
        final CameraIdRequest result = new CameraIdRequest(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraIdRequest d() {
        return buildPartial();
    }
}
