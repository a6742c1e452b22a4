/*
 * Battery charge states numbered 1 to 5, carried as field 3 of BatteryStatus. getNumber() gives
 * the number written out and forNumber() maps it back.
 */
package mobi.lannevel.proto2;

public enum BatteryStatusCode {
    BATTERY_STATUS_UNKNOWN(0, 1),
    BATTERY_STATUS_CHARGING(1, 2),
    BATTERY_STATUS_DISCHARGING(2, 3),
    BATTERY_STATUS_NOT_CHARGING(3, 4),
    BATTERY_STATUS_FULL(4, 5),
    ;

    private final int value;

    private BatteryStatusCode(int index, int value) {
        this.value = value;
    }

    private static com.google.a.m internalValueMap =
            new BatteryStatusCodeInternalMap();

    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for 0 or any number above 5; BatteryStatus then keeps its default status.
     */
    public static BatteryStatusCode forNumber(int value) {
        switch (value) {
            case 1:
                return BATTERY_STATUS_UNKNOWN;
            case 2:
                return BATTERY_STATUS_CHARGING;
            case 3:
                return BATTERY_STATUS_DISCHARGING;
            case 4:
                return BATTERY_STATUS_NOT_CHARGING;
            case 5:
                return BATTERY_STATUS_FULL;
            default:
                return null;
        }
    }
}
