/*
 * Interface that CameraInfoRequest implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraInfoRequestOrBuilder extends
        com.google.a.v {
}
