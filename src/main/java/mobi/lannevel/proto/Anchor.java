/*
 * Holds one int, index, with a bit that records whether index was ever read, and moves it between
 * that form and input and output objects. The parsing constructor fills index and presenceBits
 * from input. e() is true only when index is present, a(output) writes index only when its bit is
 * set, and d() totals the g.e result for it. Both e() and d() store their first answer in instance
 * fields and reuse it on later calls.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

public final class Anchor extends com.google.a.j implements AnchorOrBuilder
{

    public static w PARSER = new AnchorParser();

    /**
     * Built with the constructor that does nothing, so index is set only by the static block
     * below; presenceBits stays 0 here, so hasIndex() is false and e() returns false for this
     * instance.
     */
    private static final Anchor DEFAULT_INSTANCE = new Anchor(true);
    @Getter
    int index;
    /**
     * Bit value 1 marks index as read; it is set even when the value read is 0, which is how
     * hasIndex() tells a stored 0 from an absent one.
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Anchor(k builder)
    {
        super(builder);
    }

    /**
     * The boolean is ignored; this form skips initFields so the static block can run it once the
     * instance exists.
     */
    private Anchor(boolean noInit)
    {
    }


    Anchor(f input,
                   i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // Each pass takes the next int from input; 0 ends the loop.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // default is listed before case 8, but a switch matches by value, so 8 still
                    // reaches its own case; every other value goes to the inherited a, and a false
                    // result ends the loop.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set before input.f() runs, so if that call throws, the catch
                        // blocks hand a partly filled object to a.
                        presenceBits |= 1;
                        index = input.f();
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
            // An IOException is rewrapped as n with the same message, so n is the only checked
            // exception that leaves this constructor.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs whether the loop ends normally or by exception.
            c();
        }
    }

    public static AnchorBuilder newBuilder()
    {
        return AnchorBuilder.create();
    }

    public static AnchorBuilder newBuilder(Anchor prototype)
    {
        // Hands the prototype to a fresh builder's a and returns that call's result.
        return newBuilder().a(prototype);
    }

    public AnchorBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static Anchor getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        index = 0;
    }

    /**
     * -1 means not yet computed, 0 a cached false, 1 a cached true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasIndex()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 means not computed; the first d() call stores the total here and nothing in this class
     * resets it.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException
    {
        // Called for its side effect, so the cached total is filled before any field is written;
        // the returned value is dropped.
        d();
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, index);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With index unset the total stays 0 and 0 is cached, so later calls return 0 at once.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += com.google.a.g
                    .e(1, index);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasIndex()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }
}
