/*
 * Declares no members; Batch implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface BatchOrBuilder extends com.google.a.v {
}
