/*
 * Declares nothing beyond com.google.a.v; MessageWrapper implements it.
 */
package mobi.lannevel.proto2;

public interface MessageWrapperOrBuilder extends
    com.google.a.v {
}
