/*
 * Declares an empty interface extending com.google.a.v, implemented by ResultCodeMessage.
 */
package mobi.lannevel.proto2;

public interface ResultCodeMessageOrBuilder
    extends
    com.google.a.v {
}
