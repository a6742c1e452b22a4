package mobi.lannevel.proto2;

final class SignalStrengthParser extends com.google.a.c {
    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry)
            throws com.google.a.n {
        return new SignalStrength2(input, extensionRegistry);
    }
}
