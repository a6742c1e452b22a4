/*
 * Declares no members; Key implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface KeyOrBuilder extends com.google.a.v {
}
