/*
 * Battery health states, each tied to a number from 1 to 7 that BatteryStatus reads and writes as
 * field 4. forNumber() maps a number back to its constant and returns null for any other number,
 * which the BatteryStatus parser treats as a value to drop.
 */
package mobi.lannevel.proto2;

public enum BatteryHealthCode {
    BATTERY_HEALTH_UNKNOWN(0, 1),
    BATTERY_HEALTH_GOOD(1, 2),
    BATTERY_HEALTH_OVERHEAT(2, 3),
    BATTERY_HEALTH_DEAD(3, 4),
    BATTERY_HEALTH_OVER_VOLTAGE(4, 5),
    BATTERY_HEALTH_UNSPECIFIED_FAILURE(5, 6),
    BATTERY_HEALTH_COLD(6, 7),
    ;

    private final int value;

    private BatteryHealthCode(int index, int value) {
        this.value = value;
    }

    private static com.google.a.m internalValueMap =
            new BatteryHealthCodeInternalMap();

    public final int getNumber() {
        return value;
    }

    /**
     * Numbering starts at 1, so forNumber(0) returns null rather than BATTERY_HEALTH_UNKNOWN, and
     * so does forNumber(8).
     */
    public static BatteryHealthCode forNumber(int value) {
        switch (value) {
            case 1:
                return BATTERY_HEALTH_UNKNOWN;
            case 2:
                return BATTERY_HEALTH_GOOD;
            case 3:
                return BATTERY_HEALTH_OVERHEAT;
            case 4:
                return BATTERY_HEALTH_DEAD;
            case 5:
                return BATTERY_HEALTH_OVER_VOLTAGE;
            case 6:
                return BATTERY_HEALTH_UNSPECIFIED_FAILURE;
            case 7:
                return BATTERY_HEALTH_COLD;
            default:
                return null;
        }
    }
}
