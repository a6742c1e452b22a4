/*
 * Holds three long counters, bytesIn, bytesOut and connections, each with a presence bit in
 * bitField0_ that is set when the stream constructor reads its tag. e() requires all three bits
 * and memoizes the result. d() sums and caches the encoded size of present counters, and a(output)
 * calls d() first, then writes them as fields 1 to 3. TrafficCountersBuilder makes builders; the
 * static block sets up the shared default instance with zero counters and no bits set.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class TrafficCounters
        extends
        com.google.a.j
        implements
        TrafficCountersOrBuilder
{
    // Use TrafficCounters.newBuilder() to construct.
    TrafficCounters(com.google.a.k builder)
    {
        // The builder goes only to the superclass; the counters stay 0 and bitField0_ stays 0
        // unless package code assigns them.
        super(builder);
    }

    /**
     * Bypasses initFields; the static block, its sole caller, runs it next.
     */
    private TrafficCounters(boolean noInit)
    {}

    private static final TrafficCounters defaultInstance;

    public static TrafficCounters getDefaultInstance()
    {
        return defaultInstance;
    }

    // Reads fields until the end tag (0) or a field that cannot be handled.
    // Each tag is (field number << 3) | wire type.
    TrafficCounters(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n
    {
        // The counters start at 0L so any counter missing from the stream reads as 0.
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
                    // 8 = (1 << 3) | 0, field 1 with wire type 0, read through input.e() as a
                    // long.
                    case 8:
                    {
                        bitField0_ |= 0x00000001;
                        bytesIn = input.e();
                        break;
                    }
                    // 16 = (2 << 3) | 0, field 2.
                    case 16:
                    {
                        bitField0_ |= 0x00000002;
                        bytesOut = input.e();
                        break;
                    }
                    // 24 = (3 << 3) | 0, field 3.
                    case 24:
                    {
                        bitField0_ |= 0x00000004;
                        connections = input.e();
                        break;
                    }
                    default:
                    {
                        // Any other tag is passed to the inherited a(input, extensionRegistry,
                        // tag); false ends the loop with the rest unread here.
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
            // Whatever e.a(this) returns is thrown, with the partly read message passed in.
            throw e.a(this);
        }
        catch (IOException e)
        {
            // An IOException is rewrapped as com.google.a.n with the same message.
            throw new com.google.a.n(e.getMessage()).a(this);
        }
        finally
        {
            // c() runs on every exit from the try block.
            c();
        }
    }

    /**
     * 0x1 bytesIn, 0x2 bytesOut, 0x4 connections.
     */
    int bitField0_;

    public static com.google.a.w PARSER = new TrafficCountersParser();

    long bytesIn;

    /**
     * True once tag 8 is read, even when the value is 0; the default instance returns false.
     */
    public boolean hasBytesIn()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getBytesIn()
    {
        return bytesIn;
    }

    long bytesOut;

    public boolean hasBytesOut()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getBytesOut()
    {
        return bytesOut;
    }

    long connections;

    public boolean hasConnections()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getConnections()
    {
        return connections;
    }

    private void initFields()
    {
        bytesIn = 0L;
        bytesOut = 0L;
        connections = 0L;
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
        {
            return isInitialized == 1;
        }

        // All three counters are required. Example: bitField0_ = 0x3 fails at hasConnections and
        // caches 0; only 0x7 passes.
        if (!hasBytesIn())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBytesOut())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasConnections())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException
    {
        // Fills the size cache before writing; the result is not used here.
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            output.a(1, bytesIn);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            output.a(2, bytesOut);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            output.a(3, connections);
        }
    }

    /**
     * -1 means not computed yet.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Each present counter adds com.google.a.g.b(field number, long); with no bits set the
        // size is 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.a.g
                    .b(1, bytesIn);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.a.g
                    .b(2, bytesOut);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += com.google.a.g
                    .b(3, connections);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TrafficCountersBuilder newBuilder()
    {
        return TrafficCountersBuilder.create();
    }

    public static TrafficCountersBuilder newBuilder(TrafficCounters prototype)
    {
        // A fresh builder is handed prototype through its mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public TrafficCountersBuilder toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // With no bits set, e() on the default instance returns false at hasBytesIn.
        defaultInstance = new TrafficCounters(true);
        defaultInstance.initFields();
    }
}
