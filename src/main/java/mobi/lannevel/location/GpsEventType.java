/*
 * Maps four GPS event kinds to the wire numbers 1 to 4, kept in value. getNumber gives the number
 * to write, and forNumber turns a number that was read back into a constant.
 */
package mobi.lannevel.location;

public enum GpsEventType {
    GPS_EVENT_STARTED(0, 1),
    GPS_EVENT_STOPPED(1, 2),
    GPS_EVENT_FIRST_FIX(2, 3),
    GPS_EVENT_SATELLITE_STATUS(3, 4),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Any number outside 1 to 4, including 0, gives null. GpsSession's parser then discards the
     * field and leaves its presence bit clear.
     */
    public static GpsEventType forNumber(int value) {
        switch (value) {
            case 1: return GPS_EVENT_STARTED;
            case 2: return GPS_EVENT_STOPPED;
            case 3: return GPS_EVENT_FIRST_FIX;
            case 4: return GPS_EVENT_SATELLITE_STATUS;
            default: return null;
        }
    }
    
    private static com.google.a.m VERIFIER =
            new GpsEventTypeVerifier();
    
    private final int value;
    
    // Only the wire value is kept; the declaration index is ignored.
    private GpsEventType(int index, int value) {
        this.value = value;
    }
}
