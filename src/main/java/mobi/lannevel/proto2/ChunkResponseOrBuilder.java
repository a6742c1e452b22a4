/*
 * Interface that ChunkResponse implements; it declares nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface ChunkResponseOrBuilder extends com.google.a.v {
}
