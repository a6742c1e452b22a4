/*
 * Lists ten result codes numbered 0 to 9. getNumber() returns the stored number, and forNumber
 * maps it back but returns null for any other number, such as -1 or 10. Only the second
 * constructor argument is kept.
 */
package mobi.lannevel.proto2;

public enum ResultCode2 {
	SUCCESS(0, 0),
	FAIL(1, 1),
	NOT_READY(2, 2),
	NOMEM(3, 3),
	BUSY(4, 4),
	DONE(5, 5),
	UNSUPPORTED(6, 6),
	PARAM_INVALID(7, 7),
	UNHANDLED(8, 8),
	AUTH_FAILURE(9, 9),
	;

	public final int getNumber() {
		return value;
	}

	public static ResultCode2 forNumber(int value) {
		switch (value) {
			case 0:
				return SUCCESS;
			case 1:
				return FAIL;
			case 2:
				return NOT_READY;
			case 3:
				return NOMEM;
			case 4:
				return BUSY;
			case 5:
				return DONE;
			case 6:
				return UNSUPPORTED;
			case 7:
				return PARAM_INVALID;
			case 8:
				return UNHANDLED;
			case 9:
				return AUTH_FAILURE;
			default:
				return null;
		}
	}

	private static com.google.a.m PARSER =
			new ResultCodeValueMap();

	private final int value;

	private ResultCode2(int index, int value) {
		this.value = value;
	}
}
