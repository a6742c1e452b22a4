/*
 * Holds an optional changed flag (field 1) and an optional nested CellList (field 2), tracked by
 * presenceBits 0x1 and 0x2. Parsing reads tag 8 into changed and tag 18 into cellList. A repeated
 * tag 18 goes through the builder of the earlier value instead of being stored directly. e()
 * always reports true. d() sums and caches the sizes of present fields, and a(output) fills that
 * cache before writing them in field order. Absent fields read as false and as the empty CellList
 * default.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class CellUpdate extends
        com.google.a.j
        implements CellUpdateOrBuilder {
    // Use CellUpdate.newBuilder() to construct.
    CellUpdate(com.google.a.k builder) {
        super(builder);
    }

    private CellUpdate(boolean noInit) {
    }

    private static final CellUpdate defaultInstance;

    public static CellUpdate getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new CellUpdateParser();

    // optional bool changed = 1;
    boolean changed;

    // optional .CellList cellList = 2;
    CellList cellList;

    public boolean hasChanged() {
        return ((presenceBits & 0x00000001) ==
                0x00000001);
    }

    CellUpdate(com.google.a.f input,
                       com.google.a.i extensionRegistry)
            throws com.google.a.n {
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
                    // Tag 8 is field 1 as a varint; a received false still sets 0x1, so hasChanged
                    // tells a sent false from absence.
                    case 8: {
                        presenceBits |= 0x00000001;
                        changed = input.g();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. If cellList was already read, the
                    // earlier value's builder is taken before the new one is parsed, receives the
                    // new value via a, and the result of its d() replaces cellList. On the first
                    // occurrence the parsed value is kept as is, because the bit is set only after
                    // the check.
                    case 18: {
                        CellListBuilder subBuilder = null;
                        if (((presenceBits & 0x00000002) ==
                                0x00000002)) {
                            subBuilder = cellList.toBuilder();
                        }
                        cellList = (CellList) input.a(CellList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(cellList);
                            cellList = subBuilder.d();
                        }
                        presenceBits |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public boolean getChanged() {
        return changed;
    }

    int presenceBits;
    public boolean hasCellList() {
        return ((presenceBits & 0x00000002) ==
                0x00000002);
    }

    /**
     * Returns the shared empty default when field 2 never arrived; hasCellList tells that apart
     * from a received empty list.
     */
    public CellList getCellList() {
        return cellList;
    }

    private void initFields() {
        changed = false;
        cellList = CellList.getDefaultInstance();
    }

    /**
     * No field is required and the nested list is not checked, so this caches and returns true.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // d() runs first to fill the size cache; present fields then follow in number order.
        d();
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            output.a(1, changed);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            output.a(2, cellList);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            size += com.google.a.g.b(1, changed);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            size +=
                    com.google.a.g
                            .b(2,
                                    cellList
                            );
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * -1 until d() first runs, and never reset afterwards.
     */
    private int memoizedSerializedSize = -1;
    public static CellUpdateBuilder newBuilder() {
        return CellUpdateBuilder.create();
    }

    public static CellUpdateBuilder
    newBuilder(CellUpdate prototype) {
        return newBuilder().a(
                prototype);
    }

    static {
        defaultInstance = new CellUpdate(true);
        defaultInstance.initFields();
    }

    public CellUpdateBuilder
    toBuilder() {
        return newBuilder(this);
    }
}
