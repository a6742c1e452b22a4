/*
 * Declares no members; Item implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface ItemOrBuilder extends com.google.a.v {

}
