/*
 * Lists the thirteen request kinds, each carrying the number used in the stream, and forNumber
 * maps a number back to its constant. Request reads field 1 through forNumber and writes it
 * through getNumber.
 */
package mobi.lannevel.protocol;

public enum RequestType {
    /**
     * <code>ICON_REQUEST = 1;</code>
     */
    ICON_REQUEST(0, 1),
    /**
     * <code>LAUNCH_APPLICATION = 2;</code>
     */
    LAUNCH_APPLICATION(1, 2),
    /**
     * <code>STOP_APPLICATION = 3;</code>
     */
    STOP_APPLICATION(2, 3),
    /**
     * <code>UNINSTALL_APPLICATION = 4;</code>
     */
    UNINSTALL_APPLICATION(3, 4),
    /**
     * <code>REQUEST_APPLICATIONS = 5;</code>
     */
    REQUEST_APPLICATIONS(4, 5),
    /**
     * <code>SHOW_APPINFO = 6;</code>
     */
    SHOW_APPINFO(5, 6),
    /**
     * <code>CONNECTION_TEST = 7;</code>
     */
    CONNECTION_TEST(6, 7),
    /**
     * <code>SHOW_SETTINGS = 8;</code>
     */
    SHOW_SETTINGS(7, 8),
    /**
     * <code>SHOW_LAUNCHER = 9;</code>
     */
    SHOW_LAUNCHER(8, 9),
    /**
     * <code>SET_SHORTCUT_KEYS = 10;</code>
     */
    SET_SHORTCUT_KEYS(9, 10),
    /**
     * <code>SHOW_NOTIF_SETTINGS = 11;</code>
     */
    SHOW_NOTIF_SETTINGS(10, 11),
    /**
     * <code>SHOW_DEFAULT_HOME = 12;</code>
     */
    SHOW_DEFAULT_HOME(11, 12),
    /**
     * <code>SHOW_RECENTS = 13;</code>
     */
    SHOW_RECENTS(12, 13),
    ;

    /**
     * Returns the second constructor argument, for example 13 for SHOW_RECENTS; the first argument
     * is not kept.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * Accepts 1 to 13 and returns null for anything else, including 0 and negatives. The Request
     * parser treats null as a value to skip.
     */
    public static RequestType forNumber(int value) {
        switch (value) {
            case 1: return ICON_REQUEST;
            case 2: return LAUNCH_APPLICATION;
            case 3: return STOP_APPLICATION;
            case 4: return UNINSTALL_APPLICATION;
            case 5: return REQUEST_APPLICATIONS;
            case 6: return SHOW_APPINFO;
            case 7: return CONNECTION_TEST;
            case 8: return SHOW_SETTINGS;
            case 9: return SHOW_LAUNCHER;
            case 10: return SET_SHORTCUT_KEYS;
            case 11: return SHOW_NOTIF_SETTINGS;
            case 12: return SHOW_DEFAULT_HOME;
            case 13: return SHOW_RECENTS;
            default: return null;
        }
    }

    /**
     * Holds one RequestTypeMap instance, created when the enum class loads.
     */
    private static com.google.a.m
            internalValueMap =
            new RequestTypeMap();
    private final int value;

    private RequestType(int index, int value) {
        this.value = value;
    }
}
