/*
 * Carries two ints, left and top, each with its own presence bit, and converts them to and from
 * input and output objects. The parsing constructor reads values 8 and 16 into left and top,
 * a(output) writes them under numbers 1 and 2 in that order, and d() sums the g.e results for
 * whichever are present. e() is true only when both were read. It and d() each keep their first
 * result and return it on every later call.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

public final class Bounds extends com.google.a.j implements BoundsOrBuilder
{
    public static w PARSER = new BoundsParser();
    /**
     * presenceBits is 0 on this instance, so hasLeft() and hasTop() are false and e() returns
     * false for it.
     */
    private static final Bounds DEFAULT_INSTANCE = new Bounds(true);

    @Getter
    int left;
    @Getter
    int top;
    /**
     * Bit value 1 marks left and 2 marks top; after reading only 16, presenceBits is 2, hasTop()
     * is true and hasLeft() is false.
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Bounds(k builder)
    {
        super(builder);
    }

    /**
     * The flag is never read; leaving fields untouched lets the static block call initFields
     * afterwards.
     */
    private Bounds(boolean noInit)
    {
    }


    Bounds(f input,
                   i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // The loop stops when input yields 0 or when the inherited a returns false.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Placing default first does not change matching; values 8 and 16 still reach
                    // their own cases.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        presenceBits |= 1;
                        left = input.f();
                        break;
                    }
                    // A second 16 overwrites top; OR-ing 2 into bits already holding 2 changes
                    // nothing.
                    case 16: {
                        presenceBits |= 2;
                        top = input.f();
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
            // IOException becomes n with the same message, so callers handle one checked type.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs on every exit path, normal or exceptional.
            c();
        }
    }

    public static BoundsBuilder newBuilder()
    {
        return BoundsBuilder.create();
    }

    public static BoundsBuilder newBuilder(Bounds prototype)
    {
        // The fresh builder's a receives the prototype; its return value is what callers get.
        return newBuilder().a(prototype);
    }

    public BoundsBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static Bounds getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        left = 0;
        top = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // left is checked first; either missing field caches false, e.g. presenceBits 1 fails at
        // hasTop().
        if (!hasLeft()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasTop()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Holds -1 until d() first runs, then the total; it is never cleared here.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(g output)
            throws java.io.IOException
    {
        // Fills the cached total ahead of writing; the result itself is unused.
        d();
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, left);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.a(2, top);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // With only left set, only g.e(1, left) is added, and that sum is cached.
        size = 0;
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += g
                    .e(1, left);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += g
                    .e(2, top);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasLeft()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public boolean hasTop()
    {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }
}
