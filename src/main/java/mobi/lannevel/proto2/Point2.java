/*
 * Holds a pair of ints, xCoordinate and yCoordinate, as fields 1 and 2, with presence bits 0x1 and
 * 0x2 in bitField0_. The stream constructor reads varint tags 8 and 16 and sets the matching bits.
 * e() requires both bits. a(output) and d() write or size only the present fields. Both e() and
 * d() cache their results per instance.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class Point2 extends com.google.a.j
    implements PointOrBuilder
{

    public static com.google.a.w PARSER = new Point2Parser();
    private static final Point2 defaultInstance = new Point2(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 0x1 marks xCoordinate and bit 0x2 marks yCoordinate. e() requires both bits.
     */
    int bitField0_;
    int xCoordinate;
    int yCoordinate;

    static
    {
        defaultInstance.initFields();
    }

    Point2(com.google.a.k builder)
    {
        super(builder);
    }

    private Point2(boolean noInit)
    {
    }

    public static Point2 getDefaultInstance()
    {
        return defaultInstance;
    }

    Point2(com.google.a.f input, com.google.a.i extensionRegistry)
        throws com.google.a.n
    {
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

                // Tag 8 = 1 << 3 | 0 is field 1 as a varint. A repeated tag 8 overwrites the
                // earlier x.
                case 8:
                    bitField0_ = bitField0_ | 1;
                    xCoordinate = input.f();
                    break;

                // Tag 16 = 2 << 3 | 0 is field 2 as a varint, with bit 0x2.
                case 16:
                    bitField0_ = bitField0_ | 2;
                    yCoordinate = input.f();
                    break;

                default:
                    // Any other tag goes to the inherited a(input, extensionRegistry, tag). A
                    // false return ends parsing.
                    if (!a(input, extensionRegistry, tag))
                    {
                        done = true;
                    }
                    break;
                }
            }
        }
        catch (com.google.a.n invalidProtocolBufferException)
        {
            throw invalidProtocolBufferException.a(this);
        }
        catch (IOException e)
        {
            // The IOException is rethrown as com.google.a.n with its message only.
            throw (new com.google.a.n(e.getMessage())).a(this);
        }
        finally
        {
            c();
        }
    }

    public boolean hasXCoordinate()
    {
        return (bitField0_ & 1) == 1;
    }

    public int getXCoordinate()
    {
        return xCoordinate;
    }

    public boolean hasYCoordinate()
    {
        return (bitField0_ & 2) == 2;
    }

    public int getYCoordinate()
    {
        return yCoordinate;
    }

    /**
     * Both values default to 0 with their bits clear, so an explicit 0 from the stream is told
     * apart only through the has methods.
     */
    private void initFields()
    {
        xCoordinate = 0;
        yCoordinate = 0;
    }

    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }
        // Example: a stream holding only tag 8 leaves bitField0_ = 1. The check then reaches
        // hasYCoordinate, which is false, so 0 is cached and false returned.
        if (!hasXCoordinate())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasYCoordinate())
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
        // d() runs first so the cached size is ready before writing.
        d();
        if ((bitField0_ & 1) == 1)
        {
            output.a(1, xCoordinate);
        }
        if ((bitField0_ & 2) == 2)
        {
            output.a(2, yCoordinate);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        // An absent coordinate adds nothing, so an empty Point2 sizes to 0.
        if ((bitField0_ & 1) == 1)
        {
            size += com.google.a.g.e(1, xCoordinate);
        }
        if ((bitField0_ & 2) == 2)
        {
            size += com.google.a.g.e(2, yCoordinate);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Point2Builder newBuilder()
    {
        return Point2Builder.create();
    }

    public static Point2Builder newBuilder(Point2 prototype)
    {
        // Starts from a fresh builder and hands prototype to its a(...); toBuilder uses this with
        // the current instance.
        return newBuilder().a(prototype);
    }

    public Point2Builder toBuilder()
    {
        return newBuilder(this);
    }

}
