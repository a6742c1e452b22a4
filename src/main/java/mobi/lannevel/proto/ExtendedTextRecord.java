/*
 * Represents a record with three text fields (title, author, body), an int rank and a byte-valued
 * extra, read from and written to the protobuf wire format. The stream constructor fills the
 * fields tag by tag and sets a bit in bitField for each one it reads. The has*() methods, the
 * required-field check e(), the size total d() and the writer a() all check those same bits, so a
 * field counts as present only if it was read or set. The text fields are kept as Object and can
 * switch between String and com.google.a.d form depending on which getter ran last.
 */
package mobi.lannevel.proto;

public final class ExtendedTextRecord extends com.google.a.j implements LocationOrBuilder {
    ExtendedTextRecord(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Used only for the shared default instance below; it skips field setup, which the static
     * block then does through initFields().
     */
    private ExtendedTextRecord(boolean noInit) {
    }

    private static final ExtendedTextRecord defaultInstance = new ExtendedTextRecord(true);

    static {
        // The default instance keeps bitField at 0, so every has*() is false and e() reports it as
        // not initialized, since title, author and body are required.
        defaultInstance.initFields();
    }

    public static ExtendedTextRecord getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Decodes one message from input. Defaults are set first so absent fields read as empty or
     * zero, then tags are read until tag 0 or until a() declines an unknown tag. Each tag packs
     * field number and wire type as (field << 3) | type: 10 is field 1 with type 2, 32 is field 4
     * with type 0, and 42 is field 5 with type 2. A repeated tag overwrites the earlier value and
     * leaves its bit set.
     */
    ExtendedTextRecord(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField |= 1;
                        title = input.h();
                        break;
                    }
                    case 18: {
                        bitField |= 2;
                        author = input.h();
                        break;
                    }
                    case 26: {
                        bitField |= 4;
                        body = input.h();
                        break;
                    }
                    case 32: {
                        bitField |= 8;
                        rank = input.f();
                        break;
                    }
                    case 42: {
                        bitField |= 0x00000010;
                        extra = input.h();
                        break;
                    }
                    default: {
                        // Tags not listed above go to the inherited a(); a false return ends the
                        // loop the same way tag 0 does.
                        if (!(a(input, extensionRegistry, tag))) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (com.google.a.n e) {
            // A com.google.a.n from the stream is rethrown after e.a(this), and a plain
            // IOException is first wrapped in com.google.a.n and treated the same way.
            throw e.a(this);
        }
        catch (java.io.IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // c() sits in finally, so it runs whether parsing finished or threw.
            c();
        }
    }

    public static com.google.a.w PARSER = new ExtendedTextRecordParser();


    /**
     * Presence bits: 1 title, 2 author, 4 body, 8 rank, 0x10 extra.
     */
    int bitField;
    /**
     * Holds either a String or a com.google.a.d; the getters below convert between the two and
     * store the converted value back here.
     */
    Object title;

    public boolean hasTitle() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Returns title as a String. A String is returned as is; otherwise the com.google.a.d form is
     * converted with e(), and that String replaces the field only when f() returns true, so later
     * calls take the direct branch.
     */
    public String getAddress() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs =
                    (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                title = s;
            }
            return s;
        }
    }

    /**
     * Works the opposite way to getAddress(): a String is turned into com.google.a.d with
     * com.google.a.d.a and stored back, so the next getAddress() goes through the conversion
     * branch again.
     */
    public com.google.a.d getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            title = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    Object author;

    public boolean hasAuthor() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * Same lazy String conversion as getAddress(), applied to author.
     */
    public String getServiceUuid() {
        Object ref = author;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs =
                    (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                author = s;
            }
            return s;
        }
    }

    public com.google.a.d getAuthorBytes() {
        Object ref = author;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            author = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    Object body;

    public boolean hasBody() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy String conversion, applied to body.
     */
    public String getCharacteristicUuid() {
        Object ref = body;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.a.d bs =
                    (com.google.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                body = s;
            }
            return s;
        }
    }

    public com.google.a.d getBodyBytes() {
        Object ref = body;
        if (ref instanceof String) {
            com.google.a.d b =
                    com.google.a.d.a((String) ref);
            body = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    int rank;

    public boolean hasRank() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * Returns 0 both when rank is unset and when it was read as 0; hasRank() tells the two apart.
     */
    public int getWriteType() {
        return rank;
    }

    com.google.a.d extra;

    public boolean hasExtra() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    /**
     * extra is held only as com.google.a.d, so no conversion happens; when unset it is the
     * com.google.a.d.a default from initFields().
     */
    public com.google.a.d getValue() {
        return extra;
    }

    /**
     * Resets every field to its default without touching bitField, so the fields have values but
     * none counts as present.
     */
    private void initFields() {
        title = "";
        author = "";
        body = "";
        rank = 0;
        extra = com.google.a.d.a;
    }

    /**
     * -1 means not yet checked, 0 means the check failed, 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasTitle()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAuthor()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBody()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException {
        d();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, getTitleBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, getAuthorBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, getBodyBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.a(4, rank);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.a(5, extra);
        }
        ;
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .b(1, getTitleBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, getAuthorBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, getBodyBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .e(4, rank);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, extra);
        }
        ;
        memoizedSerializedSize = size;
        return size;
    }



    public static AuthBuilder newBuilder() {
        return AuthBuilder.create();
    }

    /**
     * Starts a fresh builder and passes prototype to its a().
     */
    public static AuthBuilder newBuilderFrom(ExtendedTextRecord prototype) {
        return newBuilder().a(prototype);
    }

    public AuthBuilder toBuilder() {
        return newBuilderFrom(this);
    }

}
