/*
 * Defines two subscription kinds numbered 1 and 2. getNumber gives that number, and forNumber maps
 * 1 and 2 back and returns null otherwise, which Subscription's parser ignores.
 */
package mobi.lannevel.location;

public enum SubscriptionType
{
    GPS_STATUS(0, 1),
    NMEA(1, 2),
    ;

    public final int getNumber()
    {
        return value;
    }

    public static SubscriptionType forNumber(int i)
    {
        switch (i)
        {
        case 1: // '\001'
            return GPS_STATUS;

        case 2: // '\002'
            return NMEA;
        }
        return null;
    }

    private final int value;
    private static com.google.a.m internalValueMap = new SubscriptionTypeMap();

    private SubscriptionType(int i, int j)
    {
        value = j;
    }
}
