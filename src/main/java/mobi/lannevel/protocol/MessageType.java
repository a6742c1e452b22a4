/*
 * Lists the nine Envelope type values; each holds a wire number from 1 to 9 that getNumber returns
 * and forNumber maps back.
 */
package mobi.lannevel.protocol;

public enum MessageType {

    /**
     * This first constant is also the default that Envelope.initFields assigns to type.
     */
    ALL_APPLICATIONS_RESPONSE (0, 1),
    /**
     * <code>APPLICATIONS_RESPONSE = 2;</code>
     */
            APPLICATIONS_RESPONSE(1, 2),
    /**
     * <code>ICON_RESPONSE = 3;</code>
     */
            ICON_RESPONSE(2, 3),
    /**
     * <code>ADD_APPLICATION = 4;</code>
     */
            ADD_APPLICATION(3, 4),
    /**
     * <code>REMOVE_APPLICATION = 5;</code>
     */
            REMOVE_APPLICATION(4, 5),
    /**
     * <code>SYNC_LIST_RESPONSE = 6;</code>
     */
            SYNC_LIST_RESPONSE(5, 6),
    /**
     * <code>OPEN_LAUNCHER = 7;</code>
     */
            OPEN_LAUNCHER(6, 7),
    /**
     * <code>CLOSE_LAUNCHER = 8;</code>
     */
            CLOSE_LAUNCHER(7, 8),
    /**
     * <code>SHORTCUT_KEYS = 9;</code>
     */
            SHORTCUT_KEYS(8, 9),
            ;

    private static com.google.a.m
            internalValueMap = new MessageTypeConverter();

    private final int number;

    public final int getNumber() {
        return number;
    }

    /**
     * Any number outside 1 to 9, such as 0 or 10, gives null, which Envelope's parser treats as an
     * unknown value and skips.
     */
    public static MessageType forNumber(int value) {
        switch (value) {
            case 1:
                return ALL_APPLICATIONS_RESPONSE;
            case 2:
                return APPLICATIONS_RESPONSE;
            case 3:
                return ICON_RESPONSE;
            case 4:
                return ADD_APPLICATION;
            case 5:
                return REMOVE_APPLICATION;
            case 6:
                return SYNC_LIST_RESPONSE;
            case 7:
                return OPEN_LAUNCHER;
            case 8:
                return CLOSE_LAUNCHER;
            case 9:
                return SHORTCUT_KEYS;
            default:
                return null;
        }
    }

    /**
     * Only value is stored, so SHORTCUT_KEYS(8, 9) reports 9 from getNumber; the first argument
     * matches the declaration position.
     */
    private MessageType(int index, int value) {
        this.number = value;
    }
}
