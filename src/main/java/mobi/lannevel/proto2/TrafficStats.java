/*
 * Holds traffic figures: three longs for bytes sent, bytes received and packet count, plus a
 * ResponseType. The stream constructor sets each field's bit in bitField0_ when it reads the tag,
 * but for the enum only when the number matches a constant. e() requires all four bits and
 * memoizes the answer. d() sums and caches the encoded size, and a(output) calls it before writing
 * the present fields, the enum as its number through getNumber. The default instance from the
 * static block has zeros, RESPONSE_TYPE_SUCCESS and no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class TrafficStats
        extends
        com.google.a.j
        implements
        TrafficStatsOrBuilder
{
    // Use TrafficStats.newBuilder() to construct.
    TrafficStats(com.google.a.k builder)
    {
        // Only the superclass sees the builder; fields keep 0, null and bitField0_ 0 unless
        // package code assigns them.
        super(builder);
    }

    /**
     * Skips initFields; the static block, its only caller, runs initFields right after.
     */
    private TrafficStats(boolean noInit)
    {}

    private static final TrafficStats defaultInstance;

    public static TrafficStats getDefaultInstance()
    {
        return defaultInstance;
    }

    // Reads fields until the end tag (0) or a field that cannot be handled.
    // Each tag is (field number << 3) | wire type.
    TrafficStats(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n
    {
        // Defaults first, so missing counters read 0 and a missing or rejected enum reads
        // RESPONSE_TYPE_SUCCESS.
        initFields();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.a();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // 8 = (1 << 3) | 0, field 1 with wire type 0, read as a long through
                    // input.e().
                    case 8:
                    {
                        bitField0_ |= 0x00000001;
                        bytesSent_ = input.e();
                        break;
                    }
                    // 16 = (2 << 3) | 0, field 2.
                    case 16:
                    {
                        bitField0_ |= 0x00000002;
                        bytesReceived_ = input.e();
                        break;
                    }
                    // 24 = (3 << 3) | 0, field 3.
                    case 24:
                    {
                        bitField0_ |= 0x00000004;
                        packetCount_ = input.e();
                        break;
                    }
                    // 32 = (4 << 3) | 0, field 4; input.j() gives the number that forNumber looks
                    // up.
                    case 32:
                    {
                        // Unknown enum numbers are skipped
                        ResponseType value = ResponseType.forNumber(input.j());
                        // For 7, forNumber returns null, so neither the bit nor responseType_
                        // changes; a later tag 32 carrying 0, 1 or 2 can still set them.
                        if (value != null)
                        {
                            bitField0_ |= 0x00000008;
                            responseType_ = value;
                        }
                        break;
                    }
                    default:
                    {
                        // Other tags go to the inherited a(input, extensionRegistry, tag); false
                        // stops the loop.
                        if (!a(input, extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (com.google.a.n e)
        {
            // Whatever e.a(this) returns is thrown, with this partly filled message passed to it.
            throw e.a(this);
        }
        catch (IOException e)
        {
            // An IOException becomes com.google.a.n with the same message.
            throw new com.google.a.n(e.getMessage()).a(this);
        }
        finally
        {
            // c() runs whether parsing succeeds or fails.
            c();
        }
    }

    /**
     * 0x1 bytesSent_, 0x2 bytesReceived_, 0x4 packetCount_, 0x8 responseType_.
     */
    int bitField0_;

    public static com.google.a.w PARSER = new TrafficStatsParser();

    long bytesSent_;

    public boolean hasBytesSent()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getBytesSent()
    {
        return bytesSent_;
    }

    long bytesReceived_;

    public boolean hasBytesReceived()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getBytesReceived()
    {
        return bytesReceived_;
    }

    long packetCount_;

    public boolean hasPacketCount()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getPacketCount()
    {
        return packetCount_;
    }

    ResponseType responseType_;

    /**
     * Stays false after a tag 32 whose number matched no constant.
     */
    public boolean hasResponseType()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public ResponseType getResponseType()
    {
        return responseType_;
    }

    private void initFields()
    {
        bytesSent_ = 0L;
        bytesReceived_ = 0L;
        packetCount_ = 0L;
        responseType_ = ResponseType.RESPONSE_TYPE_SUCCESS;
    }

    /**
     * -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    // Checks that all required fields are set; the result is memoized
    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!hasBytesSent())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBytesReceived())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPacketCount())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        // Example: a stream whose only tag 32 carried 7 leaves bit 0x8 clear, so this check fails
        // and 0 is cached.
        if (!hasResponseType())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException
    {
        // Computes and caches the size before writing; the returned value is unused here.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            output.a(1, bytesSent_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            output.a(2, bytesReceived_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            output.a(3, packetCount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            // The enum is written as its number, 0, 1 or 2, through output.c.
            output.c(4, responseType_.getNumber());
        }
    }

    /**
     * -1 means the size is not yet computed.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Counters add com.google.a.g.b(field number, long) and the enum adds com.google.a.g.g(4,
        // number); an empty message totals 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.a.g
                    .b(1, bytesSent_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.a.g
                    .b(2, bytesReceived_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += com.google.a.g
                    .b(3, packetCount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += com.google.a.g
                    .g(4, responseType_.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TrafficStatsBuilder newBuilder()
    {
        return TrafficStatsBuilder.create();
    }

    public static TrafficStatsBuilder newBuilder(TrafficStats prototype)
    {
        // A new builder takes prototype through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public TrafficStatsBuilder toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // No bits are set, so e() on the default instance returns false even though responseType_
        // holds RESPONSE_TYPE_SUCCESS.
        defaultInstance = new TrafficStats(true);
        defaultInstance.initFields();
    }
}
