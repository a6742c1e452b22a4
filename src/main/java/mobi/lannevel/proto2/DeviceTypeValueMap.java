/*
 * Package-private implementation of com.google.a.m; DeviceType keeps one instance in a static
 * field.
 */
package mobi.lannevel.proto2;

final class DeviceTypeValueMap implements com.google.a.m
{
}
