package mobi.lannevel.proto2;

public final class CellUpdateBuilder extends com.google.a.k {
    private int presenceBits;
    private boolean changed = false;
    private CellList cellList = CellList.getDefaultInstance();

    static CellUpdateBuilder create() {
        return new CellUpdateBuilder();
    }

    public CellUpdateBuilder a(CellUpdate other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            changed = other.changed;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            cellList = (presenceBits & 0x00000002) == 0x00000002
                    ? cellList.toBuilder().a(other.cellList).build() : other.cellList;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    @Override
    public CellUpdate build() {
        CellUpdate result = new CellUpdate(this);
        result.changed = changed;
        result.cellList = cellList;
        result.presenceBits = presenceBits;
        return result;
    }
}
