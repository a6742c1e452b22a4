package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CellListBuilder extends com.google.a.k {
    private List cells = new ArrayList();

    static CellListBuilder create() {
        return new CellListBuilder();
    }

    public CellListBuilder a(CellList other) {
        cells.addAll(other.cells);
        return this;
    }

    @Override
    public CellList build() {
        CellList result = new CellList(this);
        result.cells = Collections.unmodifiableList(new ArrayList(cells));
        return result;
    }

    public CellList d() {
        return build();
    }
}
