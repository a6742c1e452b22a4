/*
 * Interface that CameraDisconnectRequest implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraDisconnectRequestOrBuilder extends
        com.google.a.v {
}
