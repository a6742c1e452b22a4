/*
 * Lists four device types with the number stored for each on the wire. forNumber maps a number
 * back to its constant and returns null for anything outside 0 to 3, and DeviceRecord's parser
 * then drops the value.
 */
package mobi.lannevel.proto2;

public enum DeviceType2
{
    DEVICE_TYPE_UNKNOWN(0, 0),
    DEVICE_TYPE_CLASSIC(1, 1),
    DEVICE_TYPE_LE(2, 2),
    DEVICE_TYPE_DUAL(3, 3);

    private static com.google.a.m internalValueMap = new DeviceTypeMap();
    private final int value;

    private DeviceType2(int index, int value)
    {
        this.value = value;
    }

    public static DeviceType2 forNumber(int i)
    {
        switch (i)
        {
        case 0:
            return DEVICE_TYPE_UNKNOWN;

        case 1:
            return DEVICE_TYPE_CLASSIC;

        case 2:
            return DEVICE_TYPE_LE;

        case 3:
            return DEVICE_TYPE_DUAL;
        }
        return null;
    }

    public final int getNumber()
    {
        return value;
    }

}
