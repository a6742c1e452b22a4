/*
 * Interface implemented by FlashMode; it declares no members of its own.
 */
package mobi.lannevel.proto;

public interface FlashModeOrBuilder extends
        com.google.a.v {
}
