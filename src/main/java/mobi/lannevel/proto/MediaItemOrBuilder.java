/*
 * Declares no members beyond those of com.google.a.v.
 */
package mobi.lannevel.proto;

public interface MediaItemOrBuilder extends com.google.a.v {
}
