/*
 * Lists the media format codes used by CameraConfig and PictureSettings. Each constant maps to the
 * number written to the stream.
 */
package mobi.lannevel.media.protocol;

public enum MediaFormat2 {
    MEDIA_FORMAT_UNKNOWN(0, 0),
    MEDIA_FORMAT_YV12(1, 1),
    MEDIA_FORMAT_NV21(2, 2),
    MEDIA_FORMAT_JPEG(3, 3),
    MEDIA_FORMAT_RGB565(4, 4),
    MEDIA_FORMAT_H264(5, 5),
    ;

    public final int getValue() { return value; }

    /**
     * Any number outside 0 to 5 yields null. The parsers treat that as an absent field and leave
     * the default in place.
     */
    public static MediaFormat2 fromValue(int value) {
        switch (value) {
            case 0: return MEDIA_FORMAT_UNKNOWN;
            case 1: return MEDIA_FORMAT_YV12;
            case 2: return MEDIA_FORMAT_NV21;
            case 3: return MEDIA_FORMAT_JPEG;
            case 4: return MEDIA_FORMAT_RGB565;
            case 5: return MEDIA_FORMAT_H264;
            default: return null;
        }
    }

    private static com.google.a.m
        internalValueMap =
            new MediaFormatValueMap();

    private MediaFormat2(int index, int value) {
        this.value = value;
    }

    private final int value;
}
