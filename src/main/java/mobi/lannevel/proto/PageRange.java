/*
 * Carries two ints, start and end, each with a presence bit, and moves them between that form and
 * input and output objects. The parsing constructor puts values read after 8 into start and after
 * 16 into end. e() requires only start, so end is optional. a(output) writes whichever are present
 * under numbers 1 and 2, and d() sums their g.e results. e() and d() cache their first result per
 * instance.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

/**
 * Its builder type is FocusInfoBuilder, as newBuilder and toBuilder show.
 */
public final class PageRange extends com.google.a.j implements PageRangeOrBuilder
{

    public static w PARSER = new PageRangeParser();
    /**
     * presenceBits is 0 on this instance, so hasStart() is false and e() returns false for it.
     */
    private static final PageRange DEFAULT_INSTANCE = new PageRange(true);
    @Getter
    int start;
    @Getter
    int end;
    /**
     * Bit value 1 marks start and 2 marks end; for example 3 means both were read.
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    PageRange(k builder)
    {
        super(builder);
    }

    /**
     * The argument is unused; skipping initFields lets the static block run it afterwards.
     */
    private PageRange(boolean noInit)
    {
    }


    PageRange(f input,
                      i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // The loop ends when input gives 0 or the inherited a returns false.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Listing default first does not affect matching; 8 and 16 still reach their
                    // own cases.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        presenceBits |= 1;
                        start = input.f();
                        break;
                    }
                    // A repeated 16 replaces end; the bit stays set.
                    case 16: {
                        presenceBits |= 2;
                        end = input.f();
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
            // IOException is turned into n with the same message.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs after the loop whether it ended normally or threw.
            c();
        }
    }

    public static FocusInfoBuilder newBuilder()
    {
        return FocusInfoBuilder.create();
    }

    public static FocusInfoBuilder newBuilder(PageRange prototype)
    {
        // Passes the prototype to a new builder's a and returns the result.
        return newBuilder().a(prototype);
    }

    public FocusInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static PageRange getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        start = 0;
        end = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only start is checked: presenceBits 2, with only end read, gives a cached false, while
        // presenceBits 1 gives true.
        if (!hasStart()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 until d() first runs; the total stored then is reused afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(g output)
            throws java.io.IOException
    {
        // Runs d() so the total is cached before writing; its result is discarded.
        d();
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, start);
        }
        // end is written only when read, so an instance with only start set writes just number 1.
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.a(2, end);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With both present the sum is g.e(1, start) plus g.e(2, end); with neither it is 0.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += g
                    .e(1, start);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += g
                    .e(2, end);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasStart()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public boolean hasEnd()
    {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }
}
