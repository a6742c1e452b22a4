/*
 * Camera event kinds numbered 0 to 3, used as field 1 of CameraEvent. getNumber() gives the number
 * written out, and forNumber() maps it back.
 */
package mobi.lannevel.proto2;

public enum EventType {
    LAUNCH_GALLERY_EVENT(0, 0),
    CAMERA_PAUSE_EVENT(1, 1),
    CAMERA_RESUME_EVENT(2, 2),
    CAMERA_WAIT_FOR_RESULT_EVENT(3, 3),
    ;

    private final int value;

    private EventType(int index, int value) {
        this.value = value;
    }

    private static com.google.a.m internalValueMap =
            new EventTypeInternalMap();

    public final int getNumber() {
        return value;
    }

    /**
     * Example: forNumber(3) returns CAMERA_WAIT_FOR_RESULT_EVENT; forNumber(-1) or forNumber(4)
     * returns null.
     */
    public static EventType forNumber(int value) {
        switch (value) {
            case 0:
                return LAUNCH_GALLERY_EVENT;
            case 1:
                return CAMERA_PAUSE_EVENT;
            case 2:
                return CAMERA_RESUME_EVENT;
            case 3:
                return CAMERA_WAIT_FOR_RESULT_EVENT;
            default:
                return null;
        }
    }
}
