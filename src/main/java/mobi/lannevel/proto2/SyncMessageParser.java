package mobi.lannevel.proto2;

final class SyncMessageParser extends com.google.a.c {
    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        return new SyncMessage(input, extensionRegistry);
    }
}
