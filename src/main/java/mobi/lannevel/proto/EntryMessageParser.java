package mobi.lannevel.proto;

final class EntryMessageParser extends
        com.google.a.c {
    @Override
    public Object b(
            final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        return parsePartialFrom(input, extensionRegistry);
    }

    public EntryMessage parsePartialFrom(
            final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        return new EntryMessage(input,
                extensionRegistry);
    }
}
