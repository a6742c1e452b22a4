/*
 * Holds three int fields (cell id, location area code and primary scrambling code) read from and
 * written to a tagged stream, and records in presenceBits which of them arrived. The stream
 * constructor sets fields and bits together. Every has method, e(), d() and a(output) then go by
 * those bits, so a field counts only when its bit is set, not when its value is nonzero. e() and
 * d() cache their result on first call, and a(output) calls d() before writing. The shared default
 * instance built in the static block has all values 0 and no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class CellIdentity extends
        com.google.a.j
        implements DetailOrBuilder {
    // Use CellIdentity.newBuilder() to construct.
    CellIdentity(com.google.a.k builder) {
        super(builder);
    }

    /**
     * The static block uses this to build the default instance without a builder; initFields sets
     * its values afterwards.
     */
    private CellIdentity(boolean noInit) {
    }

    private static final CellIdentity defaultInstance;

    public static CellIdentity getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new CellIdentityParser();

    // required int32 cell_id = 1;
    int cellId;

    // required int32 location_area_code = 2;
    int locationAreaCode;

    public boolean hasCellId() {
        return ((presenceBits & 0x00000001) ==
                0x00000001);
    }

    /**
     * Reads tags until tag 0, or until the inherited a(...) returns false for a tag with no case
     * here. A tag is the field number shifted left three bits plus the wire type, so 8, 16 and 24
     * are fields 1, 2 and 3 as varints. Each case sets its bit before storing, and a repeated tag
     * overwrites the earlier value.
     */
    CellIdentity(com.google.a.f input,
                         com.google.a.i extensionRegistry)
            throws com.google.a.n {
        // Defaults go in before reading, so any field missing from the input stays 0 with its bit
        // clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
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
                    case 8: {
                        presenceBits |= 0x00000001;
                        cellId = input.i();
                        break;
                    }
                    case 16: {
                        presenceBits |= 0x00000002;
                        locationAreaCode =
                                input.i();
                        break;
                    }
                    case 24: {
                        presenceBits |= 0x00000004;
                        primaryScramblingCode = input.i();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // Parse failures are rethrown through e.a(this), and other I/O errors become a
            // com.google.a.n carrying the same message.
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // c() sits in finally, so it runs after a clean parse and on every thrown path.
            c();
        }
    }

    public int getCellId() {
        return cellId;
    }

    /**
     * Bit 0x1 marks cellId, 0x2 locationAreaCode and 0x4 primaryScramblingCode. For example, input
     * with only tags 8 and 24 leaves 0x5, so hasLocationAreaCode is false.
     */
    int presenceBits;
    public boolean hasLocationAreaCode() {
        return ((presenceBits & 0x00000002) ==
                0x00000002);
    }

    public int getLocationAreaCode() {
        return locationAreaCode;
    }

    // required int32 primary_scrambling_code = 3;
    int primaryScramblingCode;

    public boolean
    hasPrimaryScramblingCode() {
        return ((presenceBits & 0x00000004) ==
                0x00000004);
    }

    private void initFields() {
        cellId = 0;
        locationAreaCode = 0;
        primaryScramblingCode = 0;
    }

    public int getPrimaryScramblingCode() {
        return primaryScramblingCode;
    }

    /**
     * -1 means not yet computed, 0 false and 1 true; it is never reset, so presence bits must not
     * change after e() first runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * True only when all three bits are set; with presenceBits 0x5 it stops at the location area
     * code check, caches 0 and returns false.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        if (!hasCellId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLocationAreaCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!
                hasPrimaryScramblingCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before anything is written;
        // its return value is dropped.
        d();
        // Fields go out in number order and only when their bit is set, so a zero value with its
        // bit set is still written.
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            output.b(1, cellId);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            output.b(2,
                    locationAreaCode);
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            output.b(3,
                    primaryScramblingCode
            );
    }

    /**
     * Adds com.google.a.g.f for each present field and caches the total; with no bits set it
     * caches 0.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            size +=
                    com.google.a.g
                            .f(1, cellId)
            ;
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            size +=
                    com.google.a.g
                            .f(2,
                                    locationAreaCode
                            );
        if (((presenceBits & 0x00000004) ==
                0x00000004))
            size +=
                    com.google.a.g
                            .f(3,
                                    primaryScramblingCode
                            );
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * -1 until d() first runs; the cache is never cleared, so fields must stay fixed once it is
     * filled.
     */
    private int memoizedSerializedSize = -1;
    public static CellIdentityBuilder
    newBuilder() {
        return CellIdentityBuilder.create();
    }

    public static CellIdentityBuilder
    newBuilder(CellIdentity prototype) {
        return newBuilder().a(prototype);
    }

    static {
        // The default instance is not parsed, so initFields supplies its zeros and presenceBits
        // stays 0.
        defaultInstance = new CellIdentity(
                true);
        defaultInstance.initFields();
    }

    public CellIdentityBuilder
    toBuilder() {
        return newBuilder(this);
    }
}
