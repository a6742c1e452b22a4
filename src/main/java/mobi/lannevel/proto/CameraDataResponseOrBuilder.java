/*
 * Interface that CameraDataResponse implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraDataResponseOrBuilder extends
        com.google.a.v {
}
