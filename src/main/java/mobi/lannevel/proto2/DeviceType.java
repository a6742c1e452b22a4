/*
 * Maps the numbers 0 to 3 to device type constants and back. forNumber returns null for any other
 * number, and DeviceInfo's parser then skips the value and leaves its has-bit clear.
 */
package mobi.lannevel.proto2;

public enum DeviceType
{
	DEVICE_TYPE_UNKNOWN(0, 0),
	DEVICE_TYPE_CLASSIC(1, 1),
	DEVICE_TYPE_LE(2, 2),
	DEVICE_TYPE_DUAL(3, 3);
	
	private static com.google.a.m valueMap = new DeviceTypeValueMap();
	private final int value;
	
	public final int getNumber()
	{
		return this.value;
	}
	
	public static DeviceType forNumber(int number)
	{
		DeviceType type;
		switch(number)
		{
		case 0:
			type = DEVICE_TYPE_UNKNOWN;
			break;
		case 1:
			type = DEVICE_TYPE_CLASSIC;
			break;
		case 2:
			type = DEVICE_TYPE_LE;
			break;
		case 3:
			type = DEVICE_TYPE_DUAL;
			break;
		default:
			type = null;
		}
		
		return type;
	}
	
	private DeviceType(int index, int value)
	{
		this.value = value;
	}
}
