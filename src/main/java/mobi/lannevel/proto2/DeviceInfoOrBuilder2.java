package mobi.lannevel.proto2;

/**
 * Interface extending com.google.a.v that declares no members.
 */
public interface DeviceInfoOrBuilder2
        extends
        com.google.a.v
{
}
