package mobi.lannevel.proto2;

public final class CellSignalBuilder extends com.google.a.k {
    private com.google.a.o items = new com.google.a.o();

    static CellSignalBuilder create() {
        return new CellSignalBuilder();
    }

    public CellSignalBuilder mergeFrom(ItemList other) {
        items.addAll(other.items);
        return this;
    }

    public CellSignalBuilder a(ItemList other) {
        return mergeFrom(other);
    }

    @Override
    public ItemList build() {
        ItemList result = new ItemList(this);
        com.google.a.o itemsCopy = new com.google.a.o();
        itemsCopy.addAll(items);
        result.items = new com.google.a.ad(itemsCopy);
        return result;
    }

    public ItemList f() {
        return build();
    }
}
