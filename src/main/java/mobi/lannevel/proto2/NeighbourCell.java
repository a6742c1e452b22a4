/*
 * Pairs an optional CellIdentity (field 1) with an optional ItemList kept as cellSignal (field 2),
 * each read from a length-delimited tag and tracked by presenceBits 0x1 and 0x2. A repeated
 * occurrence of either tag goes through the builder of the earlier value, whose f() result is
 * stored. e() checks only the nested CellIdentity, so a present but incomplete identity makes the
 * whole message report false. d() caches the summed size, and a(output) fills that cache before
 * writing present fields in number order.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class NeighbourCell extends
        com.google.a.j
        implements ReportOrBuilder {
    // Use NeighbourCell.newBuilder() to construct.
    NeighbourCell(com.google.a.k builder) {
        super(builder);
    }

    private NeighbourCell(boolean noInit) {
    }

    private static final NeighbourCell defaultInstance;

    public static NeighbourCell getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new NeighbourCellParser();

    // optional .CellIdentity cellIdentity = 1;
    CellIdentity cellIdentity;

    // optional .ItemList cellSignal = 2;
    ItemList cellSignal;

    public boolean hasCellIdentity() {
        return ((presenceBits & 0x00000001) ==
                0x00000001);
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type. Any other nonzero tag
     * goes to the inherited a(...), and a false result ends the loop.
     */
    NeighbourCell(com.google.a.f input,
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
                    // When a CellIdentity was already read, its builder is taken before the new
                    // one is parsed, receives the new value via a, and that builder's f() becomes
                    // the stored value. The bit is set only afterwards, so the first occurrence
                    // skips this path.
                    case 10: {
                        CellIdentityBuilder subBuilder = null;
                        if (((presenceBits & 0x00000001) ==
                                0x00000001)) {
                            subBuilder = cellIdentity.toBuilder();
                        }
                        cellIdentity = (CellIdentity) input.a(CellIdentity.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(cellIdentity);
                            cellIdentity = subBuilder.f();
                        }
                        presenceBits |= 0x00000001;
                        break;
                    }
                    // Same pattern for cellSignal, using the builder its toBuilder returns.
                    case 18: {
                        CellSignalBuilder subBuilder =
                                null;
                        if (((presenceBits & 0x00000002) ==
                                0x00000002)) {
                            subBuilder = cellSignal.toBuilder();
                        }
                        cellSignal =
                                (ItemList)
                                        input.a(ItemList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(cellSignal);
                            cellSignal = subBuilder.f();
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

    /**
     * 0x1 marks cellIdentity and 0x2 cellSignal; while a bit is clear the getter returns the
     * shared default instance.
     */
    int presenceBits;
    private void initFields() {
        cellIdentity = CellIdentity.getDefaultInstance();
        cellSignal = ItemList.getDefaultInstance();
    }

    public CellIdentity getCellIdentity() {
        return cellIdentity;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * An absent cellIdentity passes, but a present one must pass its own e(), which needs all
     * three of its bits. For example, an identity parsed from tags 8 and 16 only lacks 0x4, so
     * this caches 0 and returns false. cellSignal is never consulted.
     */
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (hasCellIdentity()) {
            if (!
                    getCellIdentity().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the size cache first, then writes the present nested messages as fields 1 and 2.
        d();
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            output.a(1, cellIdentity);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            output.a(2, cellSignal);
    }

    public boolean hasCellSignal() {
        return ((presenceBits & 0x00000002) ==
                0x00000002);
    }

    private int memoizedSerializedSize = -1;
    public ItemList getCellSignal() {
        return cellSignal;
    }

    /**
     * Adds com.google.a.g.b for each present nested message and caches the sum; with neither bit
     * set it caches 0.
     */
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) ==
                0x00000001))
            size += com.google.a.g.b(1, cellIdentity);
        if (((presenceBits & 0x00000002) ==
                0x00000002))
            size +=
                    com.google.a.g
                            .b(2,
                                    cellSignal
                            );
        memoizedSerializedSize = size;
        return size;
    }

    public static NeighbourCellBuilder
    newBuilder() {
        return NeighbourCellBuilder.create();
    }

    public static NeighbourCellBuilder
    newBuilder(NeighbourCell prototype) {
        return newBuilder().a(prototype
        );
    }

    static {
        // The default instance holds the two nested default instances with both bits clear.
        defaultInstance = new NeighbourCell(true);
        defaultInstance.initFields();
    }

    public NeighbourCellBuilder
    toBuilder() {
        return newBuilder(this);
    }
}
