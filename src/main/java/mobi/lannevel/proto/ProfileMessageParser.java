/*
 * Builds ProfileMessage objects by passing the input and extension registry directly to its
 * constructor.
 */
package mobi.lannevel.proto;

final class ProfileMessageParser extends com.google.a.c {
    @Override
    public Object b(
            com.google.a.f input,
            com.google.a.i extensionRegistry) throws com.google.a.n {
        // Delegates so that the inherited b, which returns Object, yields the typed ProfileMessage
        // from parseItem.
        return parseItem(input, extensionRegistry);
    }

    public ProfileMessage parseItem(
            com.google.a.f input,
            com.google.a.i extensionRegistry) throws com.google.a.n {
        return new ProfileMessage(input, extensionRegistry);
    }
}
