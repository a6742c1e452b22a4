/*
 * Holds one application record of seven fields, each with its own presence bit in bitField0, and
 * moves it to and from a tagged field stream. The parsing constructor fills fields and sets bits
 * as tags arrive. e() checks that the six fields before extra are present. d() totals the encoded
 * size once and caches it, and a(output) writes the present fields in field-number order after
 * calling d(). The string-like fields are kept as Object holding either a String or a
 * com.google.a.d, and the getters swap the stored form and cache it back into the field.
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class ApplicationInfo extends
        com.google.a.j implements ApplicationInfoOrBuilder {

    ApplicationInfo(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only to build defaultInstance; it leaves every field unset until the static block at
     * the end of the class fills them.
     */
    private ApplicationInfo(boolean noInit) {
    }

    private static final ApplicationInfo defaultInstance = new ApplicationInfo(true);

    public static ApplicationInfo getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Presence bits: 0x01 name, 0x02 packageName, 0x04 activityName, 0x08 iconPath, 0x10 label,
     * 0x20 flags, 0x40 extra. In this file they are set only by the parsing constructor, so a
     * record read with just name and flags has 0x21.
     */
    int bitField0;
    /**
     * Holds either a String or a com.google.a.d. A getter that meets the other form converts it
     * and stores the result back, so this field, like packageName, activityName, iconPath and
     * label, may change form between calls.
     */
    Object name;

    public boolean hasName() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    /**
     * Converts a String through com.google.a.d.a and keeps the result in name, so later calls and
     * the writer reuse that object instead of converting again.
     */
    public com.google.a.d getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a(
                            (String) ref);
            name = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    Object packageName;

    public boolean hasPackageName() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    /**
     * When the field holds a com.google.a.d, this decodes it with e() and caches the String only
     * if f() returns true; otherwise the bytes stay and each call decodes again.
     */
    public String getPackageName() {
        Object ref = packageName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs =
                    (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                packageName = s;
            }
            return s;
        }
    }

    public com.google.a.d getPackageNameBytes() {
        Object ref = packageName;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a(
                            (String) ref);
            packageName = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    Object activityName;

    public boolean hasActivityName() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    /**
     * Unlike the other getters this one returns the com.google.a.d form, caching it the same way
     * getNameBytes does.
     */
    public com.google.a.d getActivityName() {
        Object ref = activityName;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a(
                            (String) ref);
            activityName = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    Object iconPath;

    public boolean hasIconPath() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public com.google.a.d getIconPathBytes() {
        Object ref = iconPath;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a(
                            (String) ref);
            iconPath = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    Object label;

    public boolean hasLabel() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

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

    public com.google.a.d getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a(
                            (String) ref);
            label = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }
    /**
     * Defaults to 0, and only bit 0x20 tells whether it was read, so a value of 0 here cannot show
     * whether it was absent or zero.
     */
    int flags;

    public boolean hasFlags() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public int getFlags() {
        return flags;
    }
    /**
     * Kept only as com.google.a.d, with no String form. It defaults to com.google.a.d.a and is the
     * one field e() does not require.
     */
    com.google.a.d extra;

    public boolean hasExtra() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }

    public com.google.a.d getExtra() {
        return extra;
    }

    /**
     * Sets defaults without touching bitField0, so every has*() still reports false while the
     * getters return empty values.
     */
    private void initFields() {
        name = "";
        packageName = "";
        activityName = "";
        iconPath = "";
        label = "";
        flags = 0;
        extra = com.google.a.d.a;
    }
    /**
     * Cache for e(): -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Every field except extra must be present, and the first missing one stores 0 so later
        // calls return at once. Example: bitField0 0x3F passes, while 0x5F fails at hasFlags
        // because bit 0x20 is clear.
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPackageName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasActivityName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasIconPath()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLabel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFlags()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills memoizedSerializedSize before writing. The byte getters used below also convert
        // any String form into com.google.a.d.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getActivityName());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, getIconPathBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, getLabelBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, flags);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, extra);
        }
    }
    /**
     * -1 means not yet computed; d() stores the total here once and returns it on later calls
     * without looking at the fields again.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Sums the same present fields, under the same field numbers, that a(output) writes. flags
        // is sized through g.e, while the byte fields go through g.b.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, getActivityName());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, getIconPathBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, getLabelBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.a.g
                    .e(6, flags);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.google.a.g
                    .b(7, extra);
        }
        memoizedSerializedSize = size;
        return size;
    }
    /**
     * ApplicationInfoList passes this shared instance to input.a when it reads each element.
     */
    public static com.google.a.w PARSER = new ApplicationInfoParser();

    public static ShortcutInfoBuilder newBuilder() {
        return ShortcutInfoBuilder.create();
    }

    public static ShortcutInfoBuilder newBuilder(ApplicationInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ShortcutInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    ApplicationInfo(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults are set first, so fields the stream never mentions hold empty values rather
        // than null.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Each tag is the field number times 8 plus a wire code: 10 is field 1 with code
                // 2, 48 is field 6 with code 0, and 58 is field 7 with code 2. Java matches the
                // numbered cases wherever default sits, so only nonzero tags other than these
                // seven reach default, and the loop ends when a(...) returns false.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        // A repeated tag 10 replaces the earlier name. The com.google.a.d from
                        // input.h() is stored as is.
                        name = input.h();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        packageName = input.h();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        activityName = input.h();
                        break;
                    }
                    case 34: {
                        bitField0 |= 0x00000008;
                        iconPath = input.h();
                        break;
                    }
                    case 42: {
                        bitField0 |= 0x00000010;
                        label = input.h();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        flags = input.f();
                        break;
                    }
                    case 58: {
                        bitField0 |= 0x00000040;
                        extra = input.h();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // A com.google.a.n from the stream is passed through e.a(this) and rethrown; any other
            // IOException is rewrapped as com.google.a.n carrying its message.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // Runs on success and failure alike, so c() is called even when parsing throws.
            c();
        }
    }

    static {
        // Runs after defaultInstance is built with the no-init constructor and gives it default
        // values. Its bitField0 stays 0, so e() on the default instance returns false.
        defaultInstance.initFields();
    }
}
