/*
 * Interface that CameraMessage implements; adds nothing to com.google.a.v.
 */
package mobi.lannevel.proto;

public interface CameraMessageOrBuilder extends com.google.a.v {

}
