/*
 * Type that ItemList2 implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface ItemListOrBuilder2 extends
      com.google.a.v {

}
