package mobi.lannevel.protocol;

final class ShortcutRequestParser extends com.google.a.c {
    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        return new ShortcutRequest(input, extensionRegistry);
    }
}
