/*
 * Declares an empty interface extending com.google.a.v, implemented by ZoomMessage.
 */
package mobi.lannevel.proto2;

public interface ZoomMessageOrBuilder
    extends
    com.google.a.v {
}
