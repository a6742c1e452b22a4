/*
 * Declares an interface that adds nothing to com.google.a.v; LocationFix2 implements it.
 */
package mobi.lannevel.location;

public interface LocationFixOrBuilder2
    extends com.google.a.v {
}
