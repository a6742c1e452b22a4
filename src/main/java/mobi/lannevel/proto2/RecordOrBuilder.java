/*
 * Empty interface extending com.google.a.v; Record implements it.
 */
package mobi.lannevel.proto2;

public interface RecordOrBuilder
		extends com.google.a.v {

}
