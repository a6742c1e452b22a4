/*
 * Builds a MediaLabel by running its parsing constructor; the overridden b(...) delegates to
 * parse, so both entry points give the same result.
 */
package mobi.lannevel.proto;

final class MediaLabelParser extends com.google.a.c {
    public MediaLabel parse(com.google.a.f input, com.google.a.i extensionRegistry) {
        return new MediaLabel(input, extensionRegistry);
    }

    @Override
    public Object b(com.google.a.f input, com.google.a.i extensionRegistry) {
        return parse(input, extensionRegistry);
    }
}
