package mobi.lannevel.protocol;

final class KeyParser extends com.google.a.c {
  @Override
  public Object b(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
    return new Key(input, extensionRegistry);
  }
}
