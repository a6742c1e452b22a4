package mobi.lannevel.media.protocol;

/**
 * Declares no members of its own; only extends com.google.a.v.
 */
public interface CaptureEnvelopeOrBuilder
    extends com.google.a.v {
}
