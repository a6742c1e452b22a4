/*
 * Declares no members; Names implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface NamesOrBuilder extends com.google.a.v {
}
