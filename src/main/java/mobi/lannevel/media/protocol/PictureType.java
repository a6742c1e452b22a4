/*
 * Enumerates picture kinds for PictureSettings. Their wire numbers 0, 1 and 2 follow declaration
 * order.
 */
package mobi.lannevel.media.protocol;

public enum PictureType {
	PICTURE_TYPE_RAW(0, 0),
	PICTURE_TYPE_POSTVIEW(1, 1),
	PICTURE_TYPE_JPEG(2, 2),
	;

    private static com.google.a.m
        internalValueMap =
            new PictureTypeValueMap();

    private final int value;
    public final int getValue() { return value; }

    /**
     * Numbers other than 0 to 2 give null. The PictureSettings parser then leaves pictureType at
     * PICTURE_TYPE_RAW with its bit clear.
     */
    public static PictureType fromValue(int value) {
        switch (value) {
            case 0: return PICTURE_TYPE_RAW;
            case 1: return PICTURE_TYPE_POSTVIEW;
            case 2: return PICTURE_TYPE_JPEG;
            default: return null;
        }
    }

    private PictureType(int index, int value) {
        this.value = value;
    }
}
