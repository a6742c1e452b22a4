/*
 * Interface that CameraCountResponse implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraCountResponseOrBuilder extends
        com.google.a.v {
}
