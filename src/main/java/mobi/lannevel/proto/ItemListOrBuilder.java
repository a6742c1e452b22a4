/*
 * Adds no members to com.google.a.v; ItemList implements it.
 */
package mobi.lannevel.proto;

public interface ItemListOrBuilder extends com.google.a.v {
}
