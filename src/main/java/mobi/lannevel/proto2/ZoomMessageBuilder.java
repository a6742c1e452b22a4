package mobi.lannevel.proto2;

public final class ZoomMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int zoomLevel_ = 0;

    static ZoomMessageBuilder create() {
        return new ZoomMessageBuilder();
    }

    public ZoomMessageBuilder a(ZoomMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            zoomLevel_ = other.zoomLevel_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public ZoomMessage build() {
        ZoomMessage result = new ZoomMessage(this);
        result.zoomLevel_ = zoomLevel_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public ZoomMessage f() {
        return build();
    }
}
