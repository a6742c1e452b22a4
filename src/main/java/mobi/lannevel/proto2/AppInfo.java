/*
 * Holds an app's SDK level and four text fields: name, version, model and manufacturer. Each field
 * has its own presence bit in bitField0_. The stream constructor fills the fields tag by tag and
 * sets the matching bit. a(output) and d() then emit and size only the fields whose bit is set,
 * using the same field numbers 1 to 5. Text fields start as empty Strings and are swapped for
 * com.google.a.d values the first time their getter runs, while e() answers from the presence bits
 * and caches its result, as d() caches the size.
 */
package mobi.lannevel.proto2;

public final class AppInfo extends
        com.google.a.j implements AppInfoOrBuilder {
    // Use AppInfo.newBuilder() to construct.
    AppInfo(com.google.a.k builder) {
        // No initFields() call here, unlike the stream constructor, so fields keep Java defaults
        // (0 and null) until something in the package assigns them.
        super(builder);
    }

    /**
     * Skips all field setup; the static block calls initFields() right after using it.
     */
    private AppInfo(boolean noInit) {
    }

    /**
     * Shared instance from getDefaultInstance(), holding sdkLevel 0 and empty Strings with no
     * presence bit set.
     */
    private static final AppInfo defaultInstance;

    public static AppInfo getDefaultInstance() {
        return defaultInstance;
    }

    AppInfo(com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults go in first so any field absent from the stream reads as 0 or an empty String,
        // with its presence bit clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // A tag of 0 ends the loop; each other tag is a field number times eight plus a
                // wire type, e.g. 8 = 1 × 8 + 0 for field 1 and 18 = 2 × 8 + 2 for field 2.
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    // Tags not listed below go to the inherited a(input, extensionRegistry, tag);
                    // a false result stops the loop just as a 0 tag would.
                    if (!a(input, extensionRegistry,
                            tag)) {
                        done = true;
                    }
                    break;
                }
                // A second occurrence of the same tag overwrites the earlier value; the bit simply
                // stays set.
                case 8: {
                    bitField0_ |= 0x00000001;
                    sdkLevel_ = input.f();
                    break;
                }
                // Tags 18, 26, 34 and 42 are string fields 2 to 5, each storing the result of h()
                // unchanged until its getter converts it.
                case 18:  {
                    bitField0_ |= 0x00000002;
                    name_ = input.h();
                    break;
                }
                case 26:  {
                    bitField0_ |= 0x00000004;
                    version_ = input.h();
                    break;
                }
                case 34:  {
                    bitField0_ |= 0x00000008;
                    model_ = input.h();
                    break;
                }
                case 42:  {
                    bitField0_ |= 0x00000010;
                    manufacturer_ = input.h();
                    break;
                }
                }
            }
        } catch (com.google.a.n e) {
            // A parse error is rethrown in the form returned by e.a(this), which receives this
            // partly filled message.
            throw e.a(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure becomes the same exception type, built from its message only,
            // and goes through the same a(this) call.
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // c() runs on every exit, whether the loop ended normally or threw.
            c();
        }
    }

    public static com.google.a.w PARSER = new AppInfoParser();

    /**
     * Presence bits: 0x1 sdkLevel, 0x2 name, 0x4 version, 0x8 model, 0x10 manufacturer; only the
     * stream constructor sets them in this class.
     */
    int bitField0_;

    int sdkLevel_;

    public boolean hasSdkLevel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when the field was never read; only hasSdkLevel() tells that apart from a real 0.
     */
    public int getSdkLevel() {
        return sdkLevel_;
    }

    // Holds either a String or a ByteString; converted to a ByteString on first access.
    Object name_;

    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * A String value is passed to com.google.a.d.a(String) and the result stored back in name_, so
     * later calls return that same object without converting again; any other value is cast to d,
     * so name_ must hold one of those two types.
     */
    public com.google.a.d getName() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    Object version_;

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Same one-time String conversion as getName(), cached in version_.
     */
    public com.google.a.d getVersion() {
        Object ref = version_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            version_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    Object model_;

    public boolean hasModel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Same one-time conversion, cached in model_.
     */
    public com.google.a.d getModel() {
        Object ref = model_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            model_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    Object manufacturer_;

    public boolean hasManufacturer() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Same one-time conversion, cached in manufacturer_.
     */
    public com.google.a.d getManufacturer() {
        Object ref = manufacturer_;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            manufacturer_ = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    /**
     * Sets values only, never bits, so defaults do not count as present: on an instance with
     * bitField0_ still 0, e() returns false.
     */
    private void initFields() {
        sdkLevel_ = 0;
        name_ = "";
        version_ = "";
        model_ = "";
        manufacturer_ = "";
    }

    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    // All five fields are required.
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        // Once cached, the answer is returned without rechecking the bits, so bits set after the
        // first call are not seen.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Checks run in field-number order and the first missing field stores 0 and returns; with
        // bitField0_ = 0x0F only manufacturer is missing, so four checks pass and
        // hasManufacturer() fails.
        if (!hasSdkLevel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasModel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasManufacturer()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        // d() runs before any write so memoizedSerializedSize is filled before output receives a
        // field.
        d();
        // Only fields with their bit set are passed on, each with the field number its tag
        // encodes; text fields go through their getters so a stored String is converted first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, sdkLevel_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getName());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getVersion());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, getModel());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, getManufacturer());
        }
    }

    /**
     * -1 means not yet computed; after the first d() call the cached size is returned even if
     * fields change later.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Sums one term per present field from static methods of com.google.a.g, e for the int
        // field and b for the text fields, with the same field numbers as a(output); with no bits
        // set the size is 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .e(1, sdkLevel_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, getName());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, getVersion());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, getModel());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, getManufacturer());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AppInfoBuilder newBuilder() {
        return AppInfoBuilder.create();
    }

    /**
     * All builders come from AppInfoBuilder.create(); toBuilder() and newBuilderFrom() then hand
     * the prototype to the builder's a(prototype).
     */
    public AppInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static AppInfoBuilder newBuilderFrom(AppInfo prototype) {
        return newBuilder()
                .a(prototype);
    }

    static {
        // Built through the no-init constructor and then given defaults; its bitField0_ stays 0,
        // so every has method on it returns false.
        defaultInstance = new AppInfo(true);
        defaultInstance.initFields();
    }
}
