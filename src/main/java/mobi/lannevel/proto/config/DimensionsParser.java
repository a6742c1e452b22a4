package mobi.lannevel.proto.config;

final class DimensionsParser extends com.google.a.c {
    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        return new Dimensions(input, extensionRegistry);
    }
}
