/*
 * Three response outcomes whose numbers are 0, 1 and 2 in declaration order; getNumber gives a
 * constant's number, and forNumber maps a number back to its constant.
 */
package mobi.lannevel.proto2;

public enum ResponseType
{
    RESPONSE_TYPE_SUCCESS(0, 0),
    RESPONSE_TYPE_IOEXCEPTION(1, 1),
    RESPONSE_TYPE_UNKNOWN_EXCPTION(2, 2),
    ;

    private static com.google.a.m valueMap = new ResponseTypeValueMap();

    private final int value;

    public final int getNumber()
    {
        return value;
    }

    // Returns null for numbers without a constant
    public static ResponseType forNumber(int value)
    {
        switch (value)
        {
            case 0:
                return RESPONSE_TYPE_SUCCESS;
            case 1:
                return RESPONSE_TYPE_IOEXCEPTION;
            case 2:
                return RESPONSE_TYPE_UNKNOWN_EXCPTION;
            default:
                return null;
        }
    }

    /**
     * Only the second argument is stored; the index plays no part in getNumber or forNumber.
     */
    private ResponseType(int index, int value)
    {
        this.value = value;
    }
}
