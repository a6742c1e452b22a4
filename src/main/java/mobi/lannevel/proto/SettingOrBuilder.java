/*
 * Type that Setting implements; it adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface SettingOrBuilder extends
      com.google.a.v {

}
