/*
 * Type that ProfileBundle implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface ProfileBundleOrBuilder extends
      com.google.a.v {

}
