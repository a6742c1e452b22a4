/*
 * Declares an empty interface extending com.google.a.v, implemented by CameraInfoListMessage.
 */
package mobi.lannevel.proto2;

public interface CameraInfoListMessageOrBuilder
    extends
    com.google.a.v {
}
