/*
 * Result codes carried by ChunkResponse, each with a number; forNumber maps a number back to its
 * constant.
 */
package mobi.lannevel.proto2;

  public enum ResultCode3 {
    RESPONSE_TYPE_SUCCESS(0, 0),
    RESPONSE_TYPE_IOEXCEPTION(1, 1),
    RESPONSE_TYPE_UNKNOWN_EXCEPTION(2, 2),
    ;
    private final int value;
    public final int getNumber() { return value; }
    /**
     * Returns null for any number but 0, 1 or 2; ChunkResponse then leaves its result unset.
     */
    public static ResultCode3 forNumber(int number) {
      switch (number) {
        case 0: return RESPONSE_TYPE_SUCCESS;
        case 1: return RESPONSE_TYPE_IOEXCEPTION;
        case 2: return RESPONSE_TYPE_UNKNOWN_EXCEPTION;
        default: return null;
      }
    }
    private static com.google.a.m internalValueMap =
        new ResultCodeConverter();
    
    private ResultCode3(int index, int value) {
      this.value = value;
    }
    
  }
