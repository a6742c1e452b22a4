package mobi.lannevel.protocol;

final class StringListParser extends com.google.a.c {
    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        return new StringList(input, extensionRegistry);
    }
}
