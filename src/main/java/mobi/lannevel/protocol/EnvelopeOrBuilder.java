/*
 * Interface Envelope implements; it adds no members to com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface EnvelopeOrBuilder
        extends com.google.a.v {

}
