/*
 * Implemented by SignalStrength2; declares no members beyond those of com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface SignalStrengthOrBuilder
        extends com.google.a.v {
}
