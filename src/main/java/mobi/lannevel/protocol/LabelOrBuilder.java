/*
 * Declares no members; Label implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface LabelOrBuilder extends com.google.a.v {
}
