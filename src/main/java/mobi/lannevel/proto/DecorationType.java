/*
 * Enum of five decoration kinds, each carrying an int number that getNumber() returns. forNumber()
 * maps 0 to 4 back to their constants and returns null for any other number, which lets
 * DisplayConfig's reading constructor leave a decoration field unset when the value is unknown.
 */
package mobi.lannevel.proto;

public enum DecorationType {
    HiddenDecoration(0, 0),
    VisibleDecoration(1, 1),
    DimDecoration(2, 2),
    TranslucentDecoration(3, 3),
    SemitransparentDecoration(4, 4),
    ;

    public final int getNumber() { return value; }

    /**
     * Example: forNumber(2) gives DimDecoration; forNumber(7) gives null.
     */
    public static DecorationType forNumber(int value) {
        switch (value) {
            case 0: return HiddenDecoration;
            case 1: return VisibleDecoration;
            case 2: return DimDecoration;
            case 3: return TranslucentDecoration;
            case 4: return SemitransparentDecoration;
            default: return null;
        }
    }

    private static com.google.a.m
            internalValueMap =
            new DecorationTypeConverter();

    private final int value;

    private DecorationType(int index, int value) {
        this.value = value;
    }
}
