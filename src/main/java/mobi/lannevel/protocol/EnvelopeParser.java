/*
 * Parses an Envelope: b(input, extensionRegistry) forwards to parseEnvelope, which runs Envelope's
 * stream constructor, and Envelope keeps one instance in its static parser field.
 */
package mobi.lannevel.protocol;

final class EnvelopeParser extends com.google.a.c {

    @Override
    public Object b(
            com.google.a.f input,
            com.google.a.i extensionRegistry) {
        return parseEnvelope(input, extensionRegistry);
    }

    public Envelope parseEnvelope(com.google.a.f input, com.google.a.i extensionRegistry) {
        return new Envelope(input, extensionRegistry);
    }
}
