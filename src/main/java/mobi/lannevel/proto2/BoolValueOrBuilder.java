/*
 * Declares nothing beyond com.google.a.v; BoolValue implements it.
 */
package mobi.lannevel.proto2;

public interface BoolValueOrBuilder extends
    com.google.a.v {
}
