/*
 * Type that RecordWrapper implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface RecordWrapperOrBuilder extends
      com.google.a.v {

}
