/*
 * Interface that CameraConnectRequest implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraConnectRequestOrBuilder extends
        com.google.a.v {
}
