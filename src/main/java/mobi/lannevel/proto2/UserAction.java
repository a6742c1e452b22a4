/*
 * Six user actions carry wire numbers 0 to 5. getNumber returns the stored number, and forNumber
 * maps a number back to its constant.
 */
package mobi.lannevel.proto2;

public enum UserAction
{

            USER_BULK_DISMISS(0, 0),
            USER_DISMISS(1, 1),
            USER_CLICK_CONTENT(2, 2),
            USER_CLICK_ADDITIONAL_1(3, 3),
            USER_CLICK_ADDITIONAL_2(4, 4),
            USER_CLICK_ADDITIONAL_3(5, 5);

    private final int value;

    public final int getNumber()
    {
        return value;
    }

    /**
     * Example: forNumber(2) returns USER_CLICK_CONTENT, while forNumber(6) or forNumber(-1)
     * returns null, so callers must handle null.
     */
    public static UserAction forNumber(int value)
    {
        switch (value)
        {
        case 0:
            return USER_BULK_DISMISS;

        case 1:
            return USER_DISMISS;

        case 2:
            return USER_CLICK_CONTENT;

        case 3:
            return USER_CLICK_ADDITIONAL_1;

        case 4:
            return USER_CLICK_ADDITIONAL_2;

        case 5:
            return USER_CLICK_ADDITIONAL_3;

        default:
            return null;
        }
    }

    private static com.google.a.m internalValueMap = new UserActionLiteMap();

    /**
     * Only value is stored. Each constant passes the same number as index and value.
     */
    private UserAction(int index, int value)
    {
        this.value = value;
    }

}
