/*
 * Type that SettingWrapper implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface SettingWrapperOrBuilder extends
      com.google.a.v {

}
