/*
 * Maps the numbers 0 to 3 to four enum constants and back again.
 */
package mobi.lannevel.proto;

public enum Side
{
    /**
     * <code>Top = 0;</code>
     */
    Top ( 0, 0 ),
    /**
     * <code>Bottom = 1;</code>
     */
    Bottom ( 1, 1 ),
    /**
     * <code>Left = 2;</code>
     */
    Left ( 2, 2 ),
    /**
     * <code>Right = 3;</code>
     */
    Right ( 3, 3 );


    /**
     * Returns the second constructor argument, so Right.getNumber() is 3.
     */
    public final int getNumber ()
    {
        return value;
    }


    /**
     * Reverse of getNumber: forNumber(2) gives Left, and any number outside 0 to 3 gives null
     * rather than an exception.
     */
    public static Side forNumber ( int value )
    {
        switch ( value )
        {
            case 0:
                return Top;
            case 1:
                return Bottom;
            case 2:
                return Left;
            case 3:
                return Right;
            default:
                return null;
        }
    }


    private static com.google.a.m VALUE_MAP = new ExtensionHolder ( );
    private final int value;


    private Side ( int index, int value )
    {
        this.value = value;
    }
}
