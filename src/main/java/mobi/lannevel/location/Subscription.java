/*
 * Holds one SubscriptionType type, with bit 1 of bitField0_ marking whether one was accepted from
 * the stream. toBuilder and newBuilder(Subscription) start a fresh builder and merge this message
 * into it, which Request's parser uses when a subscription record repeats. The (f, i) constructor
 * reads records until 0 or a record that a(f, i, j) rejects. e() requires type, and a(g) and d()
 * write and total that single field.
 */
package mobi.lannevel.location;

import java.io.IOException;

public final class Subscription extends com.google.a.j
    implements SubscriptionOrBuilder
{

    public static SubscriptionBuilder newBuilder(Subscription subscription)
    {
        return newBuilder().mergeFrom(subscription);
    }

    /**
     * Request's parser calls this on an earlier subscription so that a later record can be merged
     * into it.
     */
    public SubscriptionBuilder toBuilder()
    {
        return newBuilder(this);
    }

    Subscription(com.google.a.k k)
    {
        super(k);
    }

    private Subscription(boolean flag)
    {
    }

    public static Subscription getDefaultInstance()
    {
        return defaultInstance;
    }

    public boolean hasType()
    {
        return (1 & bitField0_) == 1;
    }

    public SubscriptionType getType()
    {
        return type;
    }

    Subscription(com.google.a.f f, com.google.a.i i)
        throws com.google.a.n
    {
        boolean flag = false;
        // A repeated record overwrites the field; only a value that forNumber accepts replaces
        // type.
        initFields();
        // Reads tagged fields until the end tag or an unhandled field.
        try
        {
            while (!flag)
            {
                int j = f.a();
                switch (j)
                {
                case 0: // '\0'
                    flag = true;
                    break;

                case 8: // '\b'
                    // Numbers other than 1 and 2 give null and are ignored, leaving type and bit 1
                    // as they were; for example, 3 keeps GPS_STATUS from initFields.
                    SubscriptionType subscriptiontype = SubscriptionType.forNumber(f.j());
                    if (subscriptiontype != null)
                    {
                        bitField0_ = 1 | bitField0_;
                        type = subscriptiontype;
                    }
                    break;

                default:
                    // Any other j goes to a(f, i, j); a false result ends the loop as 0 does.
                    if (!a(f, i, j))
                    {
                        flag = true;
                    }
                    break;
                }
            }
        }
        catch (com.google.a.n n)
        {
            throw n.a(this);
        }
        catch (IOException ioexception)
        {
            throw (new com.google.a.n(ioexception.getMessage())).a(this);
        }
        finally
        {
            c();
        }
    }


    private void initFields()
    {
        // For parsed and default instances, GPS_STATUS is what getType returns while hasType() is
        // false.
        type = SubscriptionType.GPS_STATUS;
    }

    @Override
    public final boolean e()
    {
        boolean flag = true;
        // Caches the verdict, -1 unknown, 0 false, 1 true; only hasType() is checked, so any
        // record with an accepted type passes.
        byte byte0 = memoizedIsInitialized;
        if (byte0 != -1)
        {
            if (byte0 == 1)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        } else
        if (!hasType())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        {
            memoizedIsInitialized = 1;
        }
        return flag;
    }

    @Override
    public void a(com.google.a.g g)
        throws IOException
    {
        // d() is called for its caching effect; nothing is written when bit 1 is clear.
        d();
        if ((1 & bitField0_) == 1)
        {
            g.c(1, type.getNumber());
        }
    }

    @Override
    public int d()
    {
        // Caches the amount for field 1, or 0 when type is unset, so the default instance caches
        // 0.
        int i = memoizedSerializedSize;
        if (i == -1)
        {
            i = 0;
            if ((1 & bitField0_) == 1)
            {
                i = 0 + com.google.a.g.g(1, type.getNumber());
            }
            memoizedSerializedSize = i;
        }
        return i;
    }

    public static SubscriptionBuilder newBuilder()
    {
        return SubscriptionBuilder.create();
    }

    private static final Subscription defaultInstance;
    public static com.google.a.w PARSER = new SubscriptionParser();
    /**
     * Bit 1 marks type; it is the only bit read or set in this class.
     */
    int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    SubscriptionType type;

    static 
    {
        // defaultInstance keeps bitField0_ at 0, so its e() returns false even though getType()
        // gives GPS_STATUS.
        defaultInstance = new Subscription(true);
        defaultInstance.initFields();
    }
}
