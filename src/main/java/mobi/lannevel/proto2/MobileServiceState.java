/*
 * Enum of four mobile service states whose wire numbers 0 to 3 match their declaration order.
 * forNumber maps numbers back, and the static block stores a MobileServiceStateParser.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

public enum MobileServiceState {
    MOBILE_STATE_IN_SERVICE(0, 0),
    MOBILE_STATE_OUT_OF_SERVICE(1, 1),
    MOBILE_STATE_EMERGENCY_ONLY(2, 2),
    MOBILE_STATE_POWER_OFF(3, 3);

    private static m PARSER;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 3 yield null; for example, 3 gives MOBILE_STATE_POWER_OFF.
     */
    public static MobileServiceState forNumber(int value) {
        switch (value) {
            case 0:
                return MOBILE_STATE_IN_SERVICE;
            case 1:
                return MOBILE_STATE_OUT_OF_SERVICE;
            case 2:
                return MOBILE_STATE_EMERGENCY_ONLY;
            case 3:
                return MOBILE_STATE_POWER_OFF;
            default:
                return null;
        }
    }

    static {
        PARSER = new MobileServiceStateParser();
    }

    /**
     * The first argument is ignored, and getNumber returns only the second.
     */
    MobileServiceState(int index, int value) {
        this.value = value;
    }
}
