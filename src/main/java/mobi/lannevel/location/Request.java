/*
 * Holds a request made of a LocationRequestType type plus eight optional nested messages, with
 * bits 1 to 256 of bitField0_ marking each in field order 1 to 9. parseFrom hands an InputStream
 * to PARSER. The (f, i) constructor reads each record, and when a nested field arrives again it
 * folds the new value into the earlier one through toBuilder, mergeFrom and build. e() requires
 * type and checks only the nested fields that are present. a(g) and d() write and total the set
 * fields in the same order.
 */
package mobi.lannevel.location;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends com.google.a.j
    implements LocationMessageOrBuilder
{

    /**
     * Passes k to the superclass without calling initFields; the memo fields are already -1 from
     * their declarations.
     */
    Request(com.google.a.k k)
    {
        super(k);
    }

    /**
     * Used only by the static block to build defaultInstance; flag is ignored.
     */
    private Request(boolean flag)
    {
    }

    public static Request getDefaultInstance()
    {
        return defaultInstance;
    }

    public boolean hasType()
    {
        return (1 & bitField0_) == 1;
    }

    public LocationRequestType getType()
    {
        return type;
    }

    public boolean hasSubscription()
    {
        return (2 & bitField0_) == 2;
    }

    public Subscription getSubscription()
    {
        return subscription;
    }

    public boolean hasSensorConfig()
    {
        return (4 & bitField0_) == 4;
    }

    public SourceSelection getSensorConfig()
    {
        return sensorConfig;
    }

    public boolean hasDeviceInfo()
    {
        return (8 & bitField0_) == 8;
    }

    public LocationBatch getDeviceInfo()
    {
        return deviceInfo;
    }

    public boolean hasBatteryInfo()
    {
        return (16 & bitField0_) == 16;
    }

    public TimedMessage getBatteryInfo()
    {
        return batteryInfo;
    }

    public boolean hasNetworkInfo()
    {
        return (32 & bitField0_) == 32;
    }

    public GpsSession getNetworkInfo()
    {
        return networkInfo;
    }

    public boolean hasAudioInfo()
    {
        return (64 & bitField0_) == 64;
    }

    public LocationFix2 getAudioInfo()
    {
        return audioInfo;
    }

    public boolean hasCameraInfo()
    {
        return (128 & bitField0_) == 128;
    }

    public ProviderInfo getCameraInfo()
    {
        return cameraInfo;
    }

    public boolean hasExtras()
    {
        return (256 & bitField0_) == 256;
    }

    public LocationUpdate getExtras()
    {
        return extras;
    }

    Request(com.google.a.f f, com.google.a.i i)
        throws com.google.a.n
    {
        boolean flag = false;
        initFields();
        // Reads tagged fields until the end tag or an unhandled field;
        // a repeated nested message is merged into the one read before.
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
                    // An unknown number gives null and is dropped, leaving type and bit 1 as they
                    // were; with no earlier record, type stays ADD_LISTENER from initFields.
                    LocationRequestType locationrequesttype = LocationRequestType.forNumber(f.j());
                    if (locationrequesttype != null)
                    {
                        bitField0_ = 1 | bitField0_;
                        type = locationrequesttype;
                    }
                    break;

                case 18: // '\022'
                    SubscriptionBuilder subscriptionbuilder;
                    // The builder must be taken from the old value before the next step overwrites
                    // subscription, or the earlier record would be lost instead of merged.
                    if ((bitField0_ & 2) == 2)
                    {
                        subscriptionbuilder = subscription.toBuilder();
                    } else
                    {
                        subscriptionbuilder = null;
                    }
                    subscription = (Subscription)f.a(Subscription.PARSER, i);
                    if (subscriptionbuilder != null)
                    {
                        // The newly parsed value is merged into the builder that holds the earlier
                        // one, and the built result replaces subscription.
                        subscriptionbuilder.mergeFrom(subscription);
                        subscription = subscriptionbuilder.build();
                    }
                    // The bit is set after the merge, so the first record finds it clear and keeps
                    // the parsed value as it is; fields 3 to 9 below follow the same pattern.
                    bitField0_ = 2 | bitField0_;
                    break;

                case 26: // '\032'
                    SourceSelectionBuilder sourceselectionbuilder;
                    if ((bitField0_ & 4) == 4)
                    {
                        sourceselectionbuilder = sensorConfig.toBuilder();
                    } else
                    {
                        sourceselectionbuilder = null;
                    }
                    sensorConfig = (SourceSelection)f.a(SourceSelection.PARSER, i);
                    if (sourceselectionbuilder != null)
                    {
                        sourceselectionbuilder.mergeFrom(sensorConfig);
                        sensorConfig = sourceselectionbuilder.build();
                    }
                    bitField0_ = 4 | bitField0_;
                    break;

                case 34: // '"'
                    ProviderListBuilderEntry providerlistbuilderentry;
                    if ((bitField0_ & 8) == 8)
                    {
                        providerlistbuilderentry = deviceInfo.toBuilder();
                    } else
                    {
                        providerlistbuilderentry = null;
                    }
                    deviceInfo = (LocationBatch)f.a(LocationBatch.PARSER, i);
                    if (providerlistbuilderentry != null)
                    {
                        providerlistbuilderentry.mergeFrom(deviceInfo);
                        deviceInfo = providerlistbuilderentry.build();
                    }
                    bitField0_ = 8 | bitField0_;
                    break;

                case 42: // '*'
                    TimedMessageBuilder timedmessagebuilder;
                    // 0x10 equals 16 and tests the same bit that is set below; the later hex masks
                    // likewise match 32, 64, 128 and 256.
                    if ((bitField0_ & 0x10) == 16)
                    {
                        timedmessagebuilder = batteryInfo.toBuilder();
                    } else
                    {
                        timedmessagebuilder = null;
                    }
                    batteryInfo = (TimedMessage)f.a(TimedMessage.PARSER, i);
                    if (timedmessagebuilder != null)
                    {
                        timedmessagebuilder.mergeFrom(batteryInfo);
                        batteryInfo = timedmessagebuilder.build();
                    }
                    bitField0_ = 16 | bitField0_;
                    break;

                case 50: // '2'
                    GpsSessionBuilder gpssessionbuilder;
                    if ((bitField0_ & 0x20) == 32)
                    {
                        gpssessionbuilder = networkInfo.toBuilder();
                    } else
                    {
                        gpssessionbuilder = null;
                    }
                    networkInfo = (GpsSession)f.a(GpsSession.PARSER, i);
                    if (gpssessionbuilder != null)
                    {
                        gpssessionbuilder.mergeFrom(networkInfo);
                        networkInfo = gpssessionbuilder.build();
                    }
                    bitField0_ = 32 | bitField0_;
                    break;

                case 58: // ':'
                    LocationFix2Builder locationfix2builder;
                    if ((bitField0_ & 0x40) == 64)
                    {
                        locationfix2builder = audioInfo.toBuilder();
                    } else
                    {
                        locationfix2builder = null;
                    }
                    audioInfo = (LocationFix2)f.a(LocationFix2.PARSER, i);
                    if (locationfix2builder != null)
                    {
                        locationfix2builder.mergeFrom(audioInfo);
                        audioInfo = locationfix2builder.build();
                    }
                    bitField0_ = 64 | bitField0_;
                    break;

                case 66: // 'B'
                    ProviderInfoBuilder providerinfobuilder;
                    if ((bitField0_ & 0x80) == 128)
                    {
                        providerinfobuilder = cameraInfo.toBuilder();
                    } else
                    {
                        providerinfobuilder = null;
                    }
                    cameraInfo = (ProviderInfo)f.a(ProviderInfo.PARSER, i);
                    if (providerinfobuilder != null)
                    {
                        providerinfobuilder.mergeFrom(cameraInfo);
                        cameraInfo = providerinfobuilder.build();
                    }
                    bitField0_ = 128 | bitField0_;
                    break;

                case 74: // 'J'
                    LocationUpdateBuilder locationupdatebuilder;
                    if ((bitField0_ & 0x100) == 256)
                    {
                        locationupdatebuilder = extras.toBuilder();
                    } else
                    {
                        locationupdatebuilder = null;
                    }
                    extras = (LocationUpdate)f.a(LocationUpdate.PARSER, i);
                    if (locationupdatebuilder != null)
                    {
                        locationupdatebuilder.mergeFrom(extras);
                        extras = locationupdatebuilder.build();
                    }
                    bitField0_ = 256 | bitField0_;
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
            // Both failure paths rethrow a com.google.a.n after calling a(this); an IOException
            // keeps only its message.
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
        // Each nested field starts as its type's default instance and type starts as ADD_LISTENER;
        // the getters return these when the stream lacks the field.
        type = LocationRequestType.ADD_LISTENER;
        subscription = Subscription.getDefaultInstance();
        sensorConfig = SourceSelection.getDefaultInstance();
        deviceInfo = LocationBatch.getDefaultInstance();
        batteryInfo = TimedMessage.getDefaultInstance();
        networkInfo = GpsSession.getDefaultInstance();
        audioInfo = LocationFix2.getDefaultInstance();
        cameraInfo = ProviderInfo.getDefaultInstance();
        extras = LocationUpdate.getDefaultInstance();
    }

    @Override
    public final boolean e()
    {
        boolean flag = true;
        // Uses the same memo as the other messages: -1 unknown, 0 false, 1 true, with later calls
        // returning the stored verdict.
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
        if (hasSubscription() && !getSubscription().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasSensorConfig() && !getSensorConfig().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasDeviceInfo() && !getDeviceInfo().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasBatteryInfo() && !getBatteryInfo().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasNetworkInfo() && !getNetworkInfo().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasAudioInfo() && !getAudioInfo().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasCameraInfo() && !getCameraInfo().e())
        {
            memoizedIsInitialized = 0;
            flag = false;
        } else
        if (hasExtras() && !getExtras().e())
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
        // d() is called first to fill the cache; its value is unused here.
        d();
        if ((1 & bitField0_) == 1)
        {
            // type goes out through getNumber under 1, and the nested messages go out through g.a
            // under 2 to 9, each only when its bit is set.
            g.c(1, type.getNumber());
        }
        if ((2 & bitField0_) == 2)
        {
            g.a(2, subscription);
        }
        if ((4 & bitField0_) == 4)
        {
            g.a(3, sensorConfig);
        }
        if ((8 & bitField0_) == 8)
        {
            g.a(4, deviceInfo);
        }
        if ((16 & bitField0_) == 16)
        {
            g.a(5, batteryInfo);
        }
        if ((32 & bitField0_) == 32)
        {
            g.a(6, networkInfo);
        }
        if ((64 & bitField0_) == 64)
        {
            g.a(7, audioInfo);
        }
        if ((128 & bitField0_) == 128)
        {
            g.a(8, cameraInfo);
        }
        if ((256 & bitField0_) == 256)
        {
            g.a(9, extras);
        }
    }

    @Override
    public int d()
    {
        // Totals one amount per set field, numbers 1 to 9 in the order a(g) writes them, with
        // nested fields counted through g.b, and caches the sum; with only type set, the total is
        // just g.g(1, type.getNumber()).
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            if ((1 & bitField0_) == 1)
            {
                j = 0 + com.google.a.g.g(1, type.getNumber());
            }
            int i = j;
            if ((2 & bitField0_) == 2)
            {
                i = j + com.google.a.g.b(2, subscription);
            }
            j = i;
            if ((4 & bitField0_) == 4)
            {
                j = i + com.google.a.g.b(3, sensorConfig);
            }
            i = j;
            if ((8 & bitField0_) == 8)
            {
                i = j + com.google.a.g.b(4, deviceInfo);
            }
            j = i;
            if ((16 & bitField0_) == 16)
            {
                j = i + com.google.a.g.b(5, batteryInfo);
            }
            i = j;
            if ((32 & bitField0_) == 32)
            {
                i = j + com.google.a.g.b(6, networkInfo);
            }
            j = i;
            if ((64 & bitField0_) == 64)
            {
                j = i + com.google.a.g.b(7, audioInfo);
            }
            i = j;
            if ((128 & bitField0_) == 128)
            {
                i = j + com.google.a.g.b(8, cameraInfo);
            }
            j = i;
            if ((256 & bitField0_) == 256)
            {
                j = i + com.google.a.g.b(9, extras);
            }
            memoizedSerializedSize = j;
        }
        return j;
    }

    public static Request parseFrom(InputStream inputstream)
        throws com.google.a.n
    {
        // Returns what PARSER.b produces for the stream, cast to Request; the only checked failure
        // declared is com.google.a.n.
        return (Request)PARSER.b(inputstream);
    }

    public static RequestBuilder newBuilder()
    {
        return RequestBuilder.create();
    }

    private static final Request defaultInstance;
    public static com.google.a.w PARSER = new RequestParser();
    /**
     * Bits 1 to 256 mark, in order, type, subscription, sensorConfig, deviceInfo, batteryInfo,
     * networkInfo, audioInfo, cameraInfo and extras.
     */
    int bitField0_;
    ProviderInfo cameraInfo;
    TimedMessage batteryInfo;
    LocationFix2 audioInfo;
    GpsSession networkInfo;
    LocationUpdate extras;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    LocationBatch deviceInfo;
    SourceSelection sensorConfig;
    Subscription subscription;
    LocationRequestType type;

    static 
    {
        // defaultInstance has bitField0_ at 0, so hasType() is false and its e() returns false.
        defaultInstance = new Request(true);
        defaultInstance.initFields();
    }
}
