/*
 * Adds no members to com.google.a.v; Layout implements it.
 */
package mobi.lannevel.proto;

public interface LayoutOrBuilder extends com.google.a.v {
}
