/*
 * Holds one pointer's int pointerId and toolType and six floats, x, y, pressure, size, touchMajor
 * and touchMinor, with bits 1 to 128 of bitField0_ marking each in that order. MotionEvent2 parses
 * these through PARSER as its repeated pointer records and calls e() on each one. The (f, i)
 * constructor sets a field and its bit for each recognised case. e() requires only pointerId. a(g)
 * writes each set field under numbers 1 to 8 after d() has computed and cached its total.
 */
package mobi.lannevel.location;

import java.io.IOException;

public final class PointerCoords extends com.google.a.j
    implements PointerCoordsOrBuilder
{

    /**
     * Unlike in MotionEvent2, the memo fields get -1 from their declarations, which run before any
     * constructor body.
     */
    PointerCoords(com.google.a.k k)
    {
        super(k);
    }

    /**
     * Used only by the static block; the fields keep Java defaults until initFields runs.
     */
    private PointerCoords(boolean flag)
    {
    }

    public static PointerCoords getDefaultInstance()
    {
        return defaultInstance;
    }

    public boolean hasPointerId()
    {
        return (1 & bitField0_) == 1;
    }

    public int getPointerId()
    {
        return pointerId;
    }

    public boolean hasToolType()
    {
        return (2 & bitField0_) == 2;
    }

    public int getToolType()
    {
        return toolType;
    }

    public boolean hasX()
    {
        return (4 & bitField0_) == 4;
    }

    public float getX()
    {
        return x;
    }

    public boolean hasY()
    {
        return (8 & bitField0_) == 8;
    }

    public float getY()
    {
        return y;
    }

    public boolean hasPressure()
    {
        return (16 & bitField0_) == 16;
    }

    public float getPressure()
    {
        return pressure;
    }

    public boolean hasSize()
    {
        return (32 & bitField0_) == 32;
    }

    public float getSize()
    {
        return size;
    }

    public boolean hasTouchMajor()
    {
        return (64 & bitField0_) == 64;
    }

    public float getTouchMajor()
    {
        return touchMajor;
    }

    public boolean hasTouchMinor()
    {
        return (128 & bitField0_) == 128;
    }

    public float getTouchMinor()
    {
        return touchMinor;
    }

    PointerCoords(com.google.a.f f, com.google.a.i i)
        throws com.google.a.n
    {
        boolean flag = false;
        // A field that repeats in the stream is overwritten, so the last value read wins; a second
        // x replaces the first.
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

                // Cases 8 and 16 assign f.f() to the two int fields; the float cases, 29 to 69 in
                // steps of eight, assign f.d().
                case 8: // '\b'
                    bitField0_ = 1 | bitField0_;
                    pointerId = f.f();
                    break;

                case 16: // '\020'
                    bitField0_ = 2 | bitField0_;
                    toolType = f.f();
                    break;

                case 29: // '\035'
                    bitField0_ = 4 | bitField0_;
                    x = f.d();
                    break;

                case 37: // '%'
                    bitField0_ = 8 | bitField0_;
                    y = f.d();
                    break;

                case 45: // '-'
                    bitField0_ = 16 | bitField0_;
                    pressure = f.d();
                    break;

                case 53: // '5'
                    bitField0_ = 32 | bitField0_;
                    size = f.d();
                    break;

                case 61: // '='
                    bitField0_ = 64 | bitField0_;
                    touchMajor = f.d();
                    break;

                case 69: // 'E'
                    bitField0_ = 128 | bitField0_;
                    touchMinor = f.d();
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
        // Zeroes every field before parsing while leaving the presence bits untouched, so a zero
        // read from the stream differs from an unset field only in bitField0_.
        pointerId = 0;
        toolType = 0;
        x = 0.0F;
        y = 0.0F;
        pressure = 0.0F;
        size = 0.0F;
        touchMajor = 0.0F;
        touchMinor = 0.0F;
    }

    @Override
    public final boolean e()
    {
        boolean flag = true;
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
        if (!hasPointerId())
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
        // d() is called only to fill its cache; its value is unused here.
        d();
        // Each set field is written under its bit's position, so bitField0_ = 5 (bits 1 and 4)
        // writes only pointerId as 1 and x as 3.
        if ((1 & bitField0_) == 1)
        {
            g.a(1, pointerId);
        }
        if ((2 & bitField0_) == 2)
        {
            g.a(2, toolType);
        }
        if ((4 & bitField0_) == 4)
        {
            g.a(3, x);
        }
        if ((8 & bitField0_) == 8)
        {
            g.a(4, y);
        }
        if ((16 & bitField0_) == 16)
        {
            g.a(5, pressure);
        }
        if ((32 & bitField0_) == 32)
        {
            g.a(6, size);
        }
        if ((64 & bitField0_) == 64)
        {
            g.a(7, touchMajor);
        }
        if ((128 & bitField0_) == 128)
        {
            g.a(8, touchMinor);
        }
    }

    @Override
    public int d()
    {
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            // i and j take turns as the running total; after the last step it sits in i, which is
            // cached and copied to j for the return. With bitField0_ = 0 the result is 0.
            j = 0;
            if ((1 & bitField0_) == 1)
            {
                j = 0 + com.google.a.g.e(1, pointerId);
            }
            int i = j;
            if ((2 & bitField0_) == 2)
            {
                i = j + com.google.a.g.e(2, toolType);
            }
            j = i;
            if ((4 & bitField0_) == 4)
            {
                j = i + com.google.a.g.b(3, x);
            }
            i = j;
            if ((8 & bitField0_) == 8)
            {
                i = j + com.google.a.g.b(4, y);
            }
            j = i;
            if ((16 & bitField0_) == 16)
            {
                j = i + com.google.a.g.b(5, pressure);
            }
            i = j;
            if ((32 & bitField0_) == 32)
            {
                i = j + com.google.a.g.b(6, size);
            }
            j = i;
            if ((64 & bitField0_) == 64)
            {
                j = i + com.google.a.g.b(7, touchMajor);
            }
            i = j;
            if ((128 & bitField0_) == 128)
            {
                i = j + com.google.a.g.b(8, touchMinor);
            }
            memoizedSerializedSize = i;
            j = i;
        }
        return j;
    }

    public static PointerCoordsBuilder newBuilder()
    {
        return PointerCoordsBuilder.create();
    }

    private static final PointerCoords defaultInstance;
    public static com.google.a.w PARSER = new PointerCoordsParser();
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 mark pointerId, toolType, x, y, pressure, size,
     * touchMajor and touchMinor.
     */
    int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    float pressure;
    int pointerId;
    float size;
    float touchMajor;
    float touchMinor;
    int toolType;
    float x;
    float y;

    static 
    {
        // defaultInstance has bitField0_ at 0, so its e() returns false.
        defaultInstance = new PointerCoords(true);
        defaultInstance.initFields();
    }
}
