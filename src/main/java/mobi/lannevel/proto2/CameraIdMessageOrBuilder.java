/*
 * Declares an empty interface extending com.google.a.v, implemented by CameraIdMessage.
 */
package mobi.lannevel.proto2;

public interface CameraIdMessageOrBuilder
    extends
    com.google.a.v {
}
