package mobi.lannevel.proto;

final class ItemParser extends com.google.a.c {
    @Override
    public Object b(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        return parseItem(input, extensionRegistry);
    }

    public ProfileMessage parseItem(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        return new ProfileMessage(input, extensionRegistry);
    }
}
