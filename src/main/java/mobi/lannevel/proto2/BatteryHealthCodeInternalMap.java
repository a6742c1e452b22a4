/*
 * Empty com.google.a.m implementation, held in BatteryHealthCode.internalValueMap.
 */
package mobi.lannevel.proto2;

final class BatteryHealthCodeInternalMap
        implements com.google.a.m {
}
