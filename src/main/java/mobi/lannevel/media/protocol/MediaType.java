/*
 * Names the media types a MediaItem can carry. Their wire numbers are 0, 1 and 100, which are not
 * consecutive.
 */
package mobi.lannevel.media.protocol;

public enum MediaType {
    IMAGE_JPG_MEDIA_TYPE(0, 0),
    IMAGE_PNG_MEDIA_TYPE(1, 1),
    VIDEO_MP4_MEDIA_TYPE(2, 100),
    ;

    private final int value;
    public final int getValue() { return value; }

    /**
     * For example, fromValue(2) returns null even though VIDEO_MP4_MEDIA_TYPE is the third
     * constant, because only 100 maps to it.
     */
    public static MediaType fromValue(int value) {
        switch (value) {
            case 0: return IMAGE_JPG_MEDIA_TYPE;
            case 1: return IMAGE_PNG_MEDIA_TYPE;
            case 100: return VIDEO_MP4_MEDIA_TYPE;
            default: return null;
        }
    }

    private static com.google.a.m
        internalValueMap =
            new MediaTypeValueMap();

    private MediaType(int index, int value) {
        this.value = value;
    }
}
