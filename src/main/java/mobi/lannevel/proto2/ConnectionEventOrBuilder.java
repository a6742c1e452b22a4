/*
 * Declares nothing beyond com.google.a.v, and ConnectionEvent implements it.
 */
package mobi.lannevel.proto2;

public interface ConnectionEventOrBuilder
        extends com.google.a.v {
}
