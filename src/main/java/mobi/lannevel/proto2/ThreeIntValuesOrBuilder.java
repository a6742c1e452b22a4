/*
 * Declares nothing beyond com.google.a.v; ThreeIntValues implements it.
 */
package mobi.lannevel.proto2;

public interface ThreeIntValuesOrBuilder extends
    com.google.a.v {
}
