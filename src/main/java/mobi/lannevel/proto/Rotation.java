/*
 * Defines four rotation constants whose numbers, 0 to 3, match their declaration order; forNumber
 * maps a number back to its constant.
 */
package mobi.lannevel.proto;

public enum Rotation {
    Rotation_0(0, 0),
    Rotation_90(1, 1),
    Rotation_180(2, 2),
    Rotation_270(3, 3);
    
    private static com.google.a.m internalValueMap = new MessageFactory();
    private final int value;

    private Rotation(int index, int value) {
        this.value = value;
    }

    public static Rotation forNumber(int i) {
        switch (i) {
            case 0:
                return Rotation_0;
            case 1:
                return Rotation_90;
            case 2:
                return Rotation_180;
            case 3:
                return Rotation_270;
            default:
                // Any number outside 0 to 3, such as 4 or -1, yields null, so callers must check
                // the result.
                return null;
        }
    }

    public final int getNumber() {
        return this.value;
    }
}
