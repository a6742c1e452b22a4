/*
 * Declares nothing beyond extending v; FlagValue implements it.
 */
package mobi.lannevel.proto2;

import com.google.a.v;

public interface FlagValueOrBuilder extends v {
}
