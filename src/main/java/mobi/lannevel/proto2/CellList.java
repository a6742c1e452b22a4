/*
 * Holds a repeated list of RangeInfo messages under field 1, read from and written to a tagged
 * stream. Parsing appends each tag 10 to a list created on first use and wraps it read-only at the
 * end. Without any tag 10 the list stays the empty list from initFields. e() always reports true,
 * while d() and a(output) walk the list in order, with d() caching its total.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CellList extends
        com.google.a.j
        implements CellListOrBuilder {
    // Use CellList.newBuilder() to construct.
    CellList(com.google.a.k builder) {
        super(builder);
    }

    private CellList(boolean noInit) {
    }

    private static final CellList defaultInstance;

    public static CellList getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.a.w PARSER = new CellListParser();

    // repeated .RangeInfo cells = 1;
    List cells;

    CellList(com.google.a.f input,
                     com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        // Local bit 0x1 records that cells has been swapped for a fresh ArrayList; the empty list
        // from initFields rejects add, so the first tag 10 must replace it.
        int mutable_bitField0_ = 0;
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
                    // Tag 10 is field 1 with the length-delimited wire type. Each occurrence adds
                    // one element, so three occurrences give a list of size three in arrival
                    // order.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            cells = new ArrayList();
                            mutable_bitField0_ |=
                                    0x00000001;
                        }
                        cells.add(input.a(RangeInfo.parser, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // Wrapping in finally leaves the list read-only even when parsing fails partway; the
            // flag check leaves the empty list as it is.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                cells = Collections.unmodifiableList(cells);
            }
            c();
        }
    }

    private void initFields() {
        cells = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // There are no required fields and no element checks, so the first call caches 1 and every
        // call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Fills the size cache first, then writes each element as field 1 in list order; an empty
        // list writes nothing.
        d();
        for (int i = 0; i < cells.size(); i++) {
            output.a(1, (com.google.a.t) cells.get(i));
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Sums com.google.a.g.b(1, element) over the list, so an empty list caches 0.
        size = 0;
        for (int i = 0; i < cells.size(); i++) {
            size +=
                    com.google.a.g
                            .b(1, (com.google.a.t) cells.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CellListBuilder newBuilder() {
        return CellListBuilder.create();
    }

    public static CellListBuilder
    newBuilder(CellList prototype) {
        return newBuilder().a(prototype);
    }

    static {
        // The default instance gets the empty list from initFields.
        defaultInstance = new CellList(true);
        defaultInstance.initFields();
    }

    public CellListBuilder
    toBuilder() {
        return newBuilder(this);
    }
}
