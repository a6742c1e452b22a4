/*
 * Declares no members; CameraEvent implements it, and it only extends com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface CameraEventOrBuilder
        extends com.google.a.v {
}
