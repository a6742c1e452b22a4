/*
 * Holds two ints, width and height, each with a presence bit, and moves them between that form and
 * input and output objects. The parsing constructor reads value 8 into width and 16 into height
 * until input gives 0. e() is true only when both are present. a(output) writes the present ones
 * under numbers 1 then 2, and d() adds their g.e results. e() and d() each compute once per
 * instance and then reuse the stored result.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

/**
 * Its builder type is StabilizationInfoBuilder, as the factory methods below show.
 */
public final class Viewport extends com.google.a.j implements ViewportOrBuilder
{

    public static w PARSER = new ViewportParser();
    /**
     * presenceBits is 0 here, so hasWidth() and hasHeight() are false and e() returns false for
     * this instance.
     */
    private static final Viewport DEFAULT_INSTANCE = new Viewport(true);

    @Getter
    int width;
    @Getter
    int height;
    /**
     * Bit value 1 marks width and 2 marks height; after reading only 8, presenceBits is 1, so e()
     * fails at hasHeight().
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Viewport(k builder)
    {
        super(builder);
    }

    /**
     * Takes no action, so initFields must be run by the static block instead.
     */
    private Viewport(boolean noInit)
    {
    }


    Viewport(f input,
                     i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // Zero from input finishes the loop.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Matching is by value, so 8 and 16 reach their cases though default is listed
                    // first; false from the inherited a stops the loop.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        presenceBits |= 1;
                        width = input.f();
                        break;
                    }
                    // A repeated 16 overwrites height; OR-ing 2 again leaves the bits unchanged.
                    case 16: {
                        presenceBits |= 2;
                        height = input.f();
                        break;
                    }
                }
            }
        }
        catch (n e)
        {
            throw e.a(this);
        }
        catch (java.io.IOException e)
        {
            // IOException is rewrapped as n with its message kept.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs after parsing, whether it succeeded or threw.
            c();
        }
    }

    public static StabilizationInfoBuilder newBuilder()
    {
        return StabilizationInfoBuilder.create();
    }

    public static StabilizationInfoBuilder newBuilder(Viewport prototype)
    {
        // Returns the result of passing the prototype to a new builder's a.
        return newBuilder().a(prototype);
    }

    public StabilizationInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static Viewport getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        width = 0;
        height = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // width is checked before height; either one missing caches 0, and every later call
        // returns false.
        if (!hasWidth()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasHeight()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Stays -1 until d() first runs, then holds the total for all later calls.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException
    {
        // Fills the cached total before writing; the returned number is unused.
        d();
        // width goes out before height, whatever order they were read in.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, width);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.a(2, height);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With only height set, the total is just g.e(2, height), and that value is cached.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += com.google.a.g
                    .e(1, width);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += com.google.a.g
                    .e(2, height);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasWidth()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public boolean hasHeight()
    {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }
}
