package mobi.lannevel.proto2;

public final class NeighbourCellBuilder extends com.google.a.k {
    private int presenceBits;
    private CellIdentity cellIdentity = CellIdentity.getDefaultInstance();
    private ItemList cellSignal = ItemList.getDefaultInstance();

    static NeighbourCellBuilder create() {
        return new NeighbourCellBuilder();
    }

    public NeighbourCellBuilder a(NeighbourCell other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            cellIdentity = (presenceBits & 0x00000001) == 0x00000001
                    ? cellIdentity.toBuilder().a(other.cellIdentity).build() : other.cellIdentity;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            cellSignal = (presenceBits & 0x00000002) == 0x00000002
                    ? cellSignal.toBuilder().mergeFrom(other.cellSignal).build() : other.cellSignal;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public NeighbourCellBuilder setCellIdentity(CellIdentityBuilder builderForValue) {
        presenceBits |= 0x00000001;
        cellIdentity = builderForValue.build();
        return this;
    }

    public NeighbourCellBuilder setItemList(CellSignalBuilder builderForValue) {
        presenceBits |= 0x00000002;
        cellSignal = builderForValue.build();
        return this;
    }

    @Override
    public NeighbourCell build() {
        NeighbourCell result = new NeighbourCell(this);
        result.cellIdentity = cellIdentity;
        result.cellSignal = cellSignal;
        result.presenceBits = presenceBits;
        return result;
    }
}
