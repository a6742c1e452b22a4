/*
 * Adds no members to com.google.a.v; PageInfo implements it.
 */
package mobi.lannevel.proto;

public interface PageInfoOrBuilder extends com.google.a.v {
}
