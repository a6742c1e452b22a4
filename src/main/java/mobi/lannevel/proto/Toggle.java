/*
 * Holds one boolean, enabled, with a presence bit, and moves it between that form and input and
 * output objects. The parsing constructor sets enabled from input.g() when it meets value 8.
 * Because no field is required, e() is always true. a(output) writes enabled under number 1 only
 * when its bit is set, and d() adds the g.b result for it and caches the total.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

/**
 * Its builder type is SettingsMessageBuilder, per newBuilder and toBuilder.
 */
public final class Toggle extends j implements ToggleOrBuilder
{

    public static w PARSER = new ToggleParser();
    /**
     * Its presenceBits is 0, so hasEnabled() is false and a(output) writes nothing for it.
     */
    private static final Toggle DEFAULT_INSTANCE = new Toggle(true);

    /**
     * Bit value 1 marks enabled; reading false still sets it, so a(output) then writes false.
     */
    int presenceBits;
    @Getter
    boolean enabled;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Toggle(k builder)
    {
        super(builder);
    }

    /**
     * The argument is unused; the static block calls initFields after construction.
     */
    private Toggle(boolean noInit)
    {
    }


    Toggle(f input,
                   i extensionRegistry) throws n
    {
        try
        {
            initFields();
            boolean done = false;
            while (!done) {
                // A 0 from input ends parsing.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // default comes first in the text, but 8 still reaches its own case because a
                    // switch matches by value.
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set before input.g() runs, so if that call throws, the catch
                        // blocks hand an object with the bit set to a.
                        presenceBits |= 1;
                        enabled = input.g();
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
            // IOException is rewrapped as n, keeping its message.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs on every exit from parsing.
            c();
        }
    }

    public static SettingsMessageBuilder newBuilder()
    {
        return SettingsMessageBuilder.create();
    }

    public static SettingsMessageBuilder newBuilder(Toggle prototype)
    {
        // Gives the prototype to the fresh builder's a and returns what a returns.
        return newBuilder().a(prototype);
    }

    public SettingsMessageBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static Toggle getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private void initFields()
    {
        enabled = false;
    }

    /**
     * -1 until e() first runs; here it can only become 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // no required fields
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 until the first d() call; the sum is cached after that.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(g output)
            throws java.io.IOException
    {
        // d() is called to fill the cache before writing; its value is ignored.
        d();
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.a(1, enabled);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With enabled unset the total is 0 and that 0 is cached.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += g
                    .b(1, enabled);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasEnabled()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }
}
