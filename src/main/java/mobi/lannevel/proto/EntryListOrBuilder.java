/*
 * Type that EntryList implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface EntryListOrBuilder extends
      com.google.a.v {

}
