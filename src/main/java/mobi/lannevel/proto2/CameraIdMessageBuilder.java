package mobi.lannevel.proto2;

public final class CameraIdMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int cameraId_ = 0;

    static CameraIdMessageBuilder create() {
        return new CameraIdMessageBuilder();
    }

    public CameraIdMessageBuilder a(CameraIdMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            cameraId_ = other.cameraId_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public CameraIdMessageBuilder setCameraId(int value) {
        cameraId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    public CameraIdMessage build() {
        CameraIdMessage result = new CameraIdMessage(this);
        result.cameraId_ = cameraId_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraIdMessage f() {
        return build();
    }
}
