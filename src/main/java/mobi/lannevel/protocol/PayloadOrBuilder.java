/*
 * Interface Payload implements; it adds no members to com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface PayloadOrBuilder
        extends com.google.a.v {
}
