/*
 * Enum of two virtual display kinds with numbers 0 and 1. forNumber() maps either number back to
 * its constant and returns null for any other value, so DisplayConfig's reading constructor leaves
 * type unset.
 */
package mobi.lannevel.proto;

public enum VirtualDisplayType {
    HiddenVirtualDisplay(0, 0),
    VisibleVirtualDisplay(1, 1),
    ;

    public final int getNumber() { return value; }

    public static VirtualDisplayType forNumber(int value) {
        switch (value) {
            case 0: return HiddenVirtualDisplay;
            case 1: return VisibleVirtualDisplay;
            default: return null;
        }
    }

    private static com.google.a.m
            internalValueMap =
            new VirtualDisplayTypeConverter();

    private final int value;

    private VirtualDisplayType(int index, int value) {
        this.value = value;
    }
}
