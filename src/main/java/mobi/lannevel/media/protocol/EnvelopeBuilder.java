package mobi.lannevel.media.protocol;

public final class EnvelopeBuilder extends com.google.a.k {
    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    public CaptureEnvelope build() {
        CaptureEnvelope result = new CaptureEnvelope(this);
        result.mediaItem = MediaItem.getDefaultInstance();
        result.captureConfig = CameraConfig.getDefaultInstance();
        result.pictureSettings = PictureSettings.getDefaultInstance();
        return result;
    }
}
