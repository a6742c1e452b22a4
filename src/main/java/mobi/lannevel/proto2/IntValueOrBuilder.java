/*
 * Declares nothing beyond com.google.a.v; IntValue implements it.
 */
package mobi.lannevel.proto2;

public interface IntValueOrBuilder extends
    com.google.a.v {
}
