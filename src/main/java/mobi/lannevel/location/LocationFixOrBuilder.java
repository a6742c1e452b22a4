/*
 * Interface extending com.google.a.v, implemented by LocationFix, with no members.
 */
package mobi.lannevel.location;

public interface LocationFixOrBuilder extends com.google.a.v {
}
