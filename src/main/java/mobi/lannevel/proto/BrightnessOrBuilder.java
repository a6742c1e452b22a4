/*
 * Interface implemented by Brightness; it declares no members of its own.
 */
package mobi.lannevel.proto;

public interface BrightnessOrBuilder extends
        com.google.a.v {
}
