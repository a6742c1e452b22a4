/*
 * Interface that CameraIdRequest implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraIdRequestOrBuilder extends
        com.google.a.v {
}
