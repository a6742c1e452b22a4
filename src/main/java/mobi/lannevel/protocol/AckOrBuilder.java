/*
 * Interface Ack implements; it adds no members to com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface AckOrBuilder
        extends com.google.a.v {
}
