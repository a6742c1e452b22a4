/*
 * Declares an empty interface extending com.google.a.v, implemented by FacingMessage.
 */
package mobi.lannevel.proto2;

public interface FacingMessageOrBuilder
    extends
    com.google.a.v {
}
