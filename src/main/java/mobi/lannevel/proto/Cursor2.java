/*
 * Holds one int, position, plus a bit showing whether it was read, and moves it between that form
 * and input and output objects. The parsing constructor fills position and presenceBits from input
 * until input yields 0. e() succeeds only when position is present; a(output) writes it under
 * number 1 when its bit is set, and d() totals the g.e result for it. e() and d() each compute
 * once and then return the stored answer.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

/**
 * Its interface is CursorOrBuilder, and its builder type is CursorBuilder2.
 */
public final class Cursor2 extends j implements CursorOrBuilder
{
    public static w PARSER = new CursorParser();
    /**
     * Made through the do-nothing constructor, so position is set only by the static block; with
     * presenceBits 0, hasPosition() and e() are false here.
     */
    private static final Cursor2 DEFAULT_INSTANCE = new Cursor2(true);

    @Getter
    int position;
    /**
     * Bit value 1 marks position; reading a 0 still sets it, so hasPosition() becomes true.
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Cursor2(k builder)
    {
        super(builder);
    }

    /**
     * Ignores its argument and skips initFields, which the static block then runs.
     */
    private Cursor2(boolean noInit)
    {
    }


    Cursor2(f input,
                    i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // A 0 from input finishes parsing.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A switch matches by value, so 8 still reaches its case though default comes
                    // first; other values go to the inherited a, and false from it stops the loop.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A second 8 overwrites position with the newer value; the bit is already
                        // set.
                        presenceBits |= 1;
                        position = input.f();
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
            // Wraps IOException in n with the same message.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs after the loop in every case, including when an exception escapes.
            c();
        }
    }

    public static CursorBuilder2 newBuilder()
    {
        return CursorBuilder2.create();
    }

    public static CursorBuilder2 newBuilder(Cursor2 prototype)
    {
        // Returns whatever the new builder's a gives back for the prototype.
        return newBuilder().a(prototype);
    }

    public CursorBuilder2 toBuilder()
    {
        return newBuilder(this);
    }

    public static Cursor2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        position = 0;
    }

    /**
     * -1 unknown, 0 cached false, 1 cached true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // A missing position caches 0, so every later call returns false without rechecking.
        if (!hasPosition()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 until the first d() call; after that the stored total is returned unchanged.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(com.google.a.g output)
            throws java.io.IOException
    {
        // Primes the cached total before anything is written; the value is not used here.
        d();
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, position);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With position unset the sum is 0, and 0 is cached.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += com.google.a.g
                    .e(1, position);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasPosition()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }
}
