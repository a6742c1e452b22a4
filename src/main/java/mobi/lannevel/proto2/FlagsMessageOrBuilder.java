/*
 * Declares a memberless interface whose whole contract is inherited from v.
 */
package mobi.lannevel.proto2;

public interface FlagsMessageOrBuilder extends com.google.a.v {
}
