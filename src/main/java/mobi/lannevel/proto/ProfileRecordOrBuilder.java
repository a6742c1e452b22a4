/*
 * Type that ProfileRecord implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface ProfileRecordOrBuilder extends
      com.google.a.v {

}
