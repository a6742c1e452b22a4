/*
 * Holds eleven display settings, each with its own bit in bitField0: six enum fields, a nested
 * ScreenSpec bounds, two booleans, an int densityDpi and a label. The reading constructor fills
 * them from a com.google.a.f and sets a field's bit only when it stores a value. A repeated bounds
 * is combined with the earlier one through a ScreenSpecBuilder. a() writes the set fields under
 * numbers 1 to 11 in field order, and d() sums the same fields into a cached size. e() checks
 * nothing but bounds, and only when bounds is set. label is held either as a String or as a
 * com.google.a.d, and the getters switch it between the two forms.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public  final class DisplayConfig extends
        com.google.a.j
        implements DisplayConfigOrBuilder {
    // Use DisplayConfig.newBuilder() to construct.
    DisplayConfig(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only by the static block below; initFields() supplies the defaults afterwards.
     */
    private DisplayConfig(boolean noInit) {
    }

    private static final DisplayConfig defaultInstance;

    public static DisplayConfig getDefaultInstance() {
        return defaultInstance;
    }

    // Reads fields until the end tag or an unknown field that cannot be skipped.
    // Enum values that are not recognized are dropped.
    DisplayConfig(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        // c() runs once on each exit path: after a normal end, or in the inner catch before the
        // error is rethrown. An IOException becomes a com.google.a.n with the same message, and
        // the outer catch rethrows everything unchanged through sneakyThrow.
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // 0 ends the loop. Each other listed value stores one field, paired as a()
                        // writes it: 8 type (1), 16 rotation (2), 26 bounds (3), 32 decoration
                        // (4), 40 alignment (5), 48 secondaryDecoration (6), 56 secondaryAlignment
                        // (7), 64 fullscreen (8), 72 densityDpi (9), 82 label (10), 88 secure
                        // (11). Any other value goes to a(input, extensionRegistry, tag), and
                        // reading stops when that call returns false.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8: {
                                // A null from forNumber leaves the bit clear, so the field keeps
                                // its initFields() default and its has-method returns false. Every
                                // enum case below follows the same rule.
                                VirtualDisplayType value = VirtualDisplayType.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000001;
                                    type = value;
                                }
                                continue;
                            }
                            case 16: {
                                Rotation value = Rotation.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000002;
                                    rotation = value;
                                }
                                continue;
                            }
                            case 26: {
                                // A builder is made only when bounds was already read. The new
                                // value first replaces bounds; the builder then receives it
                                // through a(), and the builder's d() result becomes bounds. On the
                                // first occurrence the value read is kept as it is.
                                ScreenSpecBuilder subBuilder = null;
                                if ((bitField0 & 0x00000004) == 0x00000004) {
                                    subBuilder = bounds.toBuilder();
                                }
                                bounds = (ScreenSpec) input.a(ScreenSpec.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.a(bounds);
                                    bounds = subBuilder.d();
                                }
                                // The bit is set only after the read, which is why the first
                                // bounds skips the builder step.
                                bitField0 |= 0x00000004;
                                continue;
                            }
                            case 32: {
                                DecorationType value = DecorationType.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000008;
                                    decoration = value;
                                }
                                continue;
                            }
                            case 40: {
                                Side value = Side.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000010;
                                    alignment = value;
                                }
                                continue;
                            }
                            case 48: {
                                DecorationType value = DecorationType.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000020;
                                    secondaryDecoration = value;
                                }
                                continue;
                            }
                            case 56: {
                                Side value = Side.forNumber(input.j());
                                if (value != null) {
                                    bitField0 |= 0x00000040;
                                    secondaryAlignment = value;
                                }
                                continue;
                            }
                            case 64:
                                bitField0 |= 0x00000080;
                                fullscreen = input.g();
                                continue;
                            case 72:
                                bitField0 |= 0x00000100;
                                densityDpi = input.f();
                                continue;
                            case 82:
                                bitField0 |= 0x00000200;
                                // The value from input.h() is kept as it is. getLabel() casts
                                // anything that is not a String to com.google.a.d.
                                label = input.h();
                                continue;
                            case 88:
                                bitField0 |= 0x00000400;
                                secure = input.g();
                                continue;
                            default:
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (com.google.a.n e) {
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new com.google.a.n(e.getMessage()).a(this);
                    }
                } catch (Throwable e) {
                    c();
                    throw e;
                }
            }
            c();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static com.google.a.w PARSER =
        new DisplayConfigParser();

    /**
     * Presence bits 0x1 to 0x400 in field order. Example: a config with only type and label set
     * has bitField0 0x201.
     */
    int bitField0;
    VirtualDisplayType type;
    public boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public VirtualDisplayType getType() {
        return type;
    }

    Rotation rotation;
    public boolean hasRotation() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public Rotation getRotation() {
        return rotation;
    }

    /**
     * Until a bounds is read this is ScreenSpec.getDefaultInstance() and hasBounds() is false.
     */
    ScreenSpec bounds;
    public boolean hasBounds() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public ScreenSpec getBounds() {
        return bounds;
    }

    DecorationType decoration;
    public boolean hasDecoration() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public DecorationType getDecoration() {
        return decoration;
    }

    Side alignment;
    public boolean hasAlignment() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public Side getAlignment() {
        return alignment;
    }

    DecorationType secondaryDecoration;
    public boolean hasSecondaryDecoration() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public DecorationType getSecondaryDecoration() {
        return secondaryDecoration;
    }

    Side secondaryAlignment;
    public boolean hasSecondaryAlignment() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public Side getSecondaryAlignment() {
        return secondaryAlignment;
    }

    boolean fullscreen;
    public boolean hasFullscreen() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public boolean getFullscreen() {
        return fullscreen;
    }

    int densityDpi;
    public boolean hasDensityDpi() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public int getDensityDpi() {
        return densityDpi;
    }

    /**
     * Holds either a String or a com.google.a.d; getLabel() and getLabelBytes() below replace the
     * stored form.
     */
    Object label;
    public boolean hasLabel() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    /**
     * A String is returned directly. Otherwise the value is taken from bs.e(), and label is
     * replaced by that String only when bs.f() returns true, so later calls can return it at once.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs = 
                    (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                label = s;
            }
            return s;
        }
    }
    /**
     * Converts a String with com.google.a.d.a(String) and stores the result back in label. Because
     * a() and d() call this, label holds the com.google.a.d form after serialising, and the next
     * getLabel() converts it again.
     */
    public com.google.a.d
        getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            com.google.a.d b = 
                com.google.a.d.a((String) ref);
            label = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    boolean secure;
    public boolean hasSecure() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public boolean getSecure() {
        return secure;
    }

    /**
     * These are the values the getters return for fields that were never read.
     * HiddenVirtualDisplay and HiddenDecoration carry number 0.
     */
    private void initFields() {
        type = VirtualDisplayType.HiddenVirtualDisplay;
        rotation = Rotation.Rotation_0;
        bounds = ScreenSpec.getDefaultInstance();
        decoration = DecorationType.HiddenDecoration;
        alignment = Side.Top;
        secondaryDecoration = DecorationType.HiddenDecoration;
        secondaryAlignment = Side.Top;
        fullscreen = false;
        densityDpi = 0;
        label = "";
        secure = false;
    }
    /**
     * -1 means not yet computed, 0 a cached false and 1 a cached true. It is never reset, so the
     * fields must stay unchanged after e() first runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * An unset bounds passes even though ScreenSpec's default instance would fail its own e(),
     * because it has neither portrait nor landscape. A set bounds that lacks landscape makes this
     * return false.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (hasBounds()) {
            if (!getBounds().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * d() runs first to cache the size. Enums are written by getNumber() through output.c,
     * booleans and densityDpi through output.a, and label through getLabelBytes(), which can
     * replace label's String form.
     */
    @Override
    public void a(com.google.a.g output)
        throws java.io.IOException {
        d();
        if (((bitField0 & 0x00000001) == 0x00000001))
            output.c(1, type.getNumber());
        if (((bitField0 & 0x00000002) == 0x00000002))
            output.c(2, rotation.getNumber());
        if (((bitField0 & 0x00000004) == 0x00000004))
            output.a(3, bounds);
        if (((bitField0 & 0x00000008) == 0x00000008))
            output.c(4, decoration.getNumber());
        if (((bitField0 & 0x00000010) == 0x00000010))
            output.c(5, alignment.getNumber());
        if (((bitField0 & 0x00000020) == 0x00000020))
            output.c(6, secondaryDecoration.getNumber());
        if (((bitField0 & 0x00000040) == 0x00000040))
            output.c(7, secondaryAlignment.getNumber());
        if (((bitField0 & 0x00000080) == 0x00000080))
            output.a(8, fullscreen);
        if (((bitField0 & 0x00000100) == 0x00000100))
            output.a(9, densityDpi);
        if (((bitField0 & 0x00000200) == 0x00000200))
            output.a(10, getLabelBytes());
        if (((bitField0 & 0x00000400) == 0x00000400))
            output.a(11, secure);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Covers the same fields and numbers as a(): enums are sized by number with com.google.a.g.g,
     * bounds and label with com.google.a.g.b. The sum is cached on the first call and never
     * recomputed.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001))
            size += com.google.a.g
                .g(1, type.getNumber());
        if (((bitField0 & 0x00000002) == 0x00000002))
            size += com.google.a.g
                .g(2, rotation.getNumber());
        if (((bitField0 & 0x00000004) == 0x00000004))
            size += com.google.a.g
                .b(3, bounds);
        if (((bitField0 & 0x00000008) == 0x00000008))
            size += com.google.a.g
                .g(4, decoration.getNumber());
        if (((bitField0 & 0x00000010) == 0x00000010))
            size += com.google.a.g
                .g(5, alignment.getNumber());
        if (((bitField0 & 0x00000020) == 0x00000020))
            size += com.google.a.g
                .g(6, secondaryDecoration.getNumber());
        if (((bitField0 & 0x00000040) == 0x00000040))
            size += com.google.a.g
                .g(7, secondaryAlignment.getNumber());
        if (((bitField0 & 0x00000080) == 0x00000080))
            size += com.google.a.g
                .b(8, fullscreen);
        if (((bitField0 & 0x00000100) == 0x00000100))
            size += com.google.a.g
                .e(9, densityDpi);
        if (((bitField0 & 0x00000200) == 0x00000200))
            size += com.google.a.g
                .b(10, getLabelBytes());
        if (((bitField0 & 0x00000400) == 0x00000400))
            size += com.google.a.g
                .b(11, secure);
        memoizedSerializedSize = size;
        return size;
    }

    public static DisplayConfigBuilder newBuilder() { return DisplayConfigBuilder.create(); }
    public static DisplayConfigBuilder newBuilder(DisplayConfig prototype) {
        // Passes prototype to the new builder's a() and returns that result. toBuilder() applies
        // this to the current instance.
        return newBuilder().a(prototype);
    }
    public DisplayConfigBuilder toBuilder() { return newBuilder(this); }

    static {
        // PARSER is assigned before this block runs, so getDefaultInstance() returns null until
        // the block finishes.
        defaultInstance = new DisplayConfig(true);
            defaultInstance.initFields();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged; the return type exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
