/*
 * Defines eleven action constants, each carrying a number from 1 to 11 that getNumber returns and
 * forNumber maps back. MotionEvent2 writes action.getNumber() and reads with forNumber, so the
 * number, not the ordinal, is what goes through the stream. A number outside 1 to 11 gives null,
 * and the reader drops it.
 */
package mobi.lannevel.location;

public enum ActionType
{
    ACTION_DOWN(0, 1),
    ACTION_UP(1, 2),
    ACTION_MOVE(2, 3),
    ACTION_CANCEL(3, 4),
    ACTION_OUTSIDE(4, 5),
    ACTION_POINTER_DOWN(5, 6),
    ACTION_POINTER_UP(6, 7),
    ACTION_HOVER_MOVE(7, 8),
    ACTION_SCROLL(8, 9),
    ACTION_HOVER_ENTER(9, 10),
    ACTION_HOVER_EXIT(10, 11),
    ;

    public final int getNumber()
    {
        return value;
    }

    /**
     * Returns null for 0, negatives and anything above 11; for example forNumber(2) is ACTION_UP
     * and forNumber(12) is null.
     */
    public static ActionType forNumber(int i)
    {
        switch (i)
        {
        case 1: // '\001'
            return ACTION_DOWN;

        case 2: // '\002'
            return ACTION_UP;

        case 3: // '\003'
            return ACTION_MOVE;

        case 4: // '\004'
            return ACTION_CANCEL;

        case 5: // '\005'
            return ACTION_OUTSIDE;

        case 6: // '\006'
            return ACTION_POINTER_DOWN;

        case 7: // '\007'
            return ACTION_POINTER_UP;

        case 8: // '\b'
            return ACTION_HOVER_MOVE;

        case 9: // '\t'
            return ACTION_SCROLL;

        case 10: // '\n'
            return ACTION_HOVER_ENTER;

        case 11: // '\013'
            return ACTION_HOVER_EXIT;
        }
        return null;
    }

    private final int value;
    private static com.google.a.m internalValueMap = new ActionTypeMap();

    /**
     * Only j is kept; i runs one below j (0 for ACTION_DOWN, 10 for ACTION_HOVER_EXIT) and is
     * discarded.
     */
    private ActionType(int i, int j)
    {
        value = j;
    }
}
