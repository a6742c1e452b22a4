/*
 * Empty final class with no fields, methods or declared constructors.
 */
package mobi.lannevel.proto2;

public final class DeviceProto
{
}
