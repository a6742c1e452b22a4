/*
 * Declares an empty interface extending com.google.a.v, implemented by BytesMessage.
 */
package mobi.lannevel.proto2;

public interface BytesMessageOrBuilder
    extends
    com.google.a.v {
}
