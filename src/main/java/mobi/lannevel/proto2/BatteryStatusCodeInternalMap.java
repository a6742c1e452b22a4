/*
 * Empty com.google.a.m implementation, held in BatteryStatusCode.internalValueMap.
 */
package mobi.lannevel.proto2;

final class BatteryStatusCodeInternalMap
        implements com.google.a.m {
}
