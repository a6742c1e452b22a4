/*
 * Marker interface for DeviceRecord, declaring nothing beyond com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface DeviceRecordOrBuilder
    extends com.google.a.v
{

}
