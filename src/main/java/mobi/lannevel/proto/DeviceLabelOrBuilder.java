/*
 * Empty interface extending com.google.a.v, implemented by DeviceLabel.
 */
package mobi.lannevel.proto;

public abstract interface DeviceLabelOrBuilder extends com.google.a.v
{
}
