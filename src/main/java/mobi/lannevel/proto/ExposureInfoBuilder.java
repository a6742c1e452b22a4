package mobi.lannevel.proto;

public final class ExposureInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int type;
    private Object name = "";

    private ExposureInfoBuilder() {
    }

    static ExposureInfoBuilder create() {
        return new ExposureInfoBuilder();
    }

    public ExposureInfoBuilder mergeFrom(final CameraMessage other) {
        if (other == CameraMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            type = other.type;
            bitField0_ |= 0x00000001;
        }
        if (other.hasName()) {
            name = other.name;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public ExposureInfoBuilder a(final CameraMessage other) {
        return mergeFrom(other);
    }

    @Override
    public CameraMessage build() {
        final CameraMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraMessage buildPartial() {
        final CameraMessage result = new CameraMessage(this);
        result.type = type;
        result.name = name;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraMessage d() {
        return buildPartial();
    }
}
