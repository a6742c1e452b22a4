/*
 * Empty interface extending com.google.a.v, implemented by DeviceSnapshot.
 */
package mobi.lannevel.proto2;

public abstract interface DeviceSnapshotOrBuilder extends com.google.a.v
{
}
