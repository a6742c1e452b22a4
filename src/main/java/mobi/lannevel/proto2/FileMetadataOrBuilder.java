/*
 * Interface that FileMetadata implements; it declares nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface FileMetadataOrBuilder extends com.google.a.v {
}
