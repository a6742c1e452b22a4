/*
 * Declares no members; BatteryStatus implements it, and it only extends com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface BatteryStatusOrBuilder
        extends com.google.a.v {
}
