/*
 * Declares a public final class with no fields or methods.
 */
package mobi.lannevel.media.protocol;

public final class ProtocolConstants {
}
