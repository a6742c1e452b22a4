package mobi.lannevel.proto2;

public final class CameraEventBuilderBase extends com.google.a.k {
    private int bitField0_;
    private EventType eventType_ = EventType.LAUNCH_GALLERY_EVENT;
    private Object label_ = "";

    static CameraEventBuilderBase create() {
        return new CameraEventBuilderBase();
    }

    public CameraEventBuilderBase a(CameraEvent other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            eventType_ = other.eventType_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            label_ = other.label_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public CameraEvent build() {
        CameraEvent result = new CameraEvent(this);
        result.eventType_ = eventType_;
        result.label_ = label_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
