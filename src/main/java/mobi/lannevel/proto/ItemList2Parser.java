package mobi.lannevel.proto;

final class ItemList2Parser extends
        com.google.a.c {
    @Override
    public Object b(
            final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        return parsePartialFrom(input, extensionRegistry);
    }

    public ItemList2 parsePartialFrom(
            final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        return new ItemList2(input,
                extensionRegistry);
    }
}
