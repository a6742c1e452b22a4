/*
 * Implements com.google.a.m with no members; DeviceType2 keeps one instance of it.
 */
package mobi.lannevel.proto2;

final class DeviceTypeMap
    implements com.google.a.m
{

    DeviceTypeMap()
    {
    }
}
