/*
 * Empty interface extending com.google.a.v; Response implements it.
 */
package mobi.lannevel.proto2;

public interface ResponseOrBuilder
		extends com.google.a.v {

}
