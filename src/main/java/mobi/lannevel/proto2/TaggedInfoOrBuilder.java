/*
 * Empty interface extending com.google.a.v; TaggedInfo implements it.
 */
package mobi.lannevel.proto2;

public interface TaggedInfoOrBuilder
		extends com.google.a.v {

}
