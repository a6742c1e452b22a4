/*
 * Enum of three positions with wire numbers 1 to 3. forNumber maps a number back to its constant,
 * and the static block stores one AnchorParser in PARSER.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

public enum Anchor {
    CURRENT(0, 1),
    BEGIN(1, 2),
    END(2, 3);

    private static m PARSER;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 1 to 3, zero included, gives null. For example, 3 gives END.
     */
    public static Anchor forNumber(int value) {
        switch (value) {
            case 1:
                return CURRENT;
            case 2:
                return BEGIN;
            case 3:
                return END;
            default:
                return null;
        }
    }

    static {
        PARSER = new AnchorParser();
    }

    Anchor(int index, int value) {
        this.value = value;
    }
}
