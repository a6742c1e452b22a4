package mobi.lannevel.proto;

public final class SensorInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value_;

    private SensorInfoBuilder() {
    }

    static SensorInfoBuilder create() {
        return new SensorInfoBuilder();
    }

    public SensorInfoBuilder mergeFrom(final CameraInfoRequest other) {
        if (other == CameraInfoRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public SensorInfoBuilder a(final CameraInfoRequest other) {
        return mergeFrom(other);
    }

    @Override
    public CameraInfoRequest build() {
        final CameraInfoRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraInfoRequest buildPartial() {
        final CameraInfoRequest result = new CameraInfoRequest(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraInfoRequest d() {
        return buildPartial();
    }
}
