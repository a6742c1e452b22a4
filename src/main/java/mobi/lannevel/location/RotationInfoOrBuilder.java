/*
 * Declares an interface that adds nothing to com.google.a.v; RotationInfo implements it.
 */
package mobi.lannevel.location;

public interface RotationInfoOrBuilder
    extends com.google.a.v {
}
