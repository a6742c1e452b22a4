/*
 * Declares nothing beyond com.google.a.v; StringIntPair implements it.
 */
package mobi.lannevel.proto2;

public interface StringIntPairOrBuilder extends
    com.google.a.v {
}
