/*
 * Lists three response outcomes, each with a wire number (0 success, 1 I/O exception, 2 unknown
 * exception). getNumber() returns that number and forNumber() maps it back to the constant.
 */
package mobi.lannevel.proto;

public enum ResponseType {
    RESPONSE_TYPE_SUCCESS(0, 0),
    RESPONSE_TYPE_IOEXCEPTION(1, 1),
    RESPONSE_TYPE_UNKNOWN_EXCEPTION(2, 2),
    ;

    
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number outside 0..2, for example 3, so callers must check the result
     * before using it.
     */
    public static ResponseType forNumber(int value) {
        switch (value) {
            case 0:
                return RESPONSE_TYPE_SUCCESS;
            case 1:
                return RESPONSE_TYPE_IOEXCEPTION;
            case 2:
                return RESPONSE_TYPE_UNKNOWN_EXCEPTION;
            default:
                return null;
        }
    }

    private static com.google.a.m internalValueMap =
            new ResponseTypeMap();

    private final int value;

    private ResponseType(int index, int value) {
        this.value = value;
    }

}
