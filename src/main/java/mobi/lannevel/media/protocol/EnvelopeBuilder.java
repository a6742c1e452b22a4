package mobi.lannevel.media.protocol;

public final class EnvelopeBuilder extends com.google.a.k {
    private int presenceBits;
    private MediaItem mediaItem = MediaItem.getDefaultInstance();
    private CameraConfig captureConfig = CameraConfig.getDefaultInstance();

    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    public EnvelopeBuilder setMediaItem(MediaItemBuilder value) {
        mediaItem = value.build();
        presenceBits |= 0x1;
        return this;
    }

    public EnvelopeBuilder setCaptureConfig(FrameBuilder value) {
        captureConfig = value.build();
        presenceBits |= 0x2;
        return this;
    }

    public CaptureEnvelope build() {
        CaptureEnvelope result = new CaptureEnvelope(this);
        result.mediaItem = mediaItem;
        result.captureConfig = captureConfig;
        result.pictureSettings = PictureSettings.getDefaultInstance();
        result.presenceBits = presenceBits;
        return result;
    }
}
