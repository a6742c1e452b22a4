/*
 * Empty interface extending com.google.a.v; IndexedText implements it.
 */
package mobi.lannevel.proto2;

public interface IndexedTextOrBuilder
		extends com.google.a.v {

}
