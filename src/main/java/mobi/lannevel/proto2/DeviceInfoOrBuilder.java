/*
 * Empty interface extending com.google.a.v, implemented by DeviceInfo.
 */
package mobi.lannevel.proto2;

public abstract interface DeviceInfoOrBuilder extends com.google.a.v
{
}
