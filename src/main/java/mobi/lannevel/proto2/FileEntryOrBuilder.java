/*
 * Interface that FileEntry implements; it declares nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface FileEntryOrBuilder extends com.google.a.v {
}
