/*
 * Declares no members; Tag implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface TagOrBuilder extends com.google.a.v {
}
