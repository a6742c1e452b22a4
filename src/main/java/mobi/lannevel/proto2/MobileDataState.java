/*
 * Enum of five mobile data states with wire numbers -1 to 3. forNumber maps a number back to its
 * constant, and the static block stores a MobileDataStateParser in PARSER.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

public enum MobileDataState {
    MOBILE_DATA_UNKNOWN(0, -1),
    MOBILE_DATA_DISCONNECTED(1, 0),
    MOBILE_DATA_CONNECTING(2, 1),
    MOBILE_DATA_CONNECTED(3, 2),
    MOBILE_DATA_SUSPENDED(4, 3);

    private static m PARSER;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Accepts only -1 through 3, and each number is one below its constant's first constructor
     * argument. For example, 2 gives MOBILE_DATA_CONNECTED, and any other number yields null.
     */
    public static MobileDataState forNumber(int value) {
        switch (value) {
            case -1:
                return MOBILE_DATA_UNKNOWN;
            case 0:
                return MOBILE_DATA_DISCONNECTED;
            case 1:
                return MOBILE_DATA_CONNECTING;
            case 2:
                return MOBILE_DATA_CONNECTED;
            case 3:
                return MOBILE_DATA_SUSPENDED;
            default:
                return null;
        }
    }

    static {
        PARSER = new MobileDataStateParser();
    }

    /**
     * The first argument is dropped, and getNumber returns only the second, so UNKNOWN reports -1.
     */
    MobileDataState(int index, int value) {
        this.value = value;
    }
}
