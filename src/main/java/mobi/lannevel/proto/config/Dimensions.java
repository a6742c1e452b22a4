/*
 * Holds a required width and optional height as ints under presence bits 1 and 2. The parsing
 * constructor reads tags 8 and 16 with input.f(), e() checks width once and caches the answer, d()
 * sums a g.e term per set bit and caches it, and a(output) calls d() before writing. ConfigWrapper
 * reads it through PARSER and merges repeats with toBuilder.
 */
package mobi.lannevel.proto.config;

import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;

import java.io.IOException;

public final class Dimensions extends j
    implements DimensionsOrBuilder
{

    @Override
    public void a(com.google.a.g output)
        throws IOException
    {
        // d() runs first so memoizedSerializedSize is set before any field is written.
        d();
        if((bitField0 & 1) == 1)
        {
            // A set width of 0 is still written; an unset one is not, whatever its value.
            output.a(1, width);
        }
        if((bitField0 & 2) == 2)
        {
            output.a(2, height);
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if(size == -1)
        {
            size = 0;
            if((bitField0 & 1) == 1)
            {
                // Example: bitField0 = 2 gives only the height term; 3 gives both.
                size = 0 + com.google.a.g.e(1, width);
            }
            if((bitField0 & 2) == 2)
            {
                size += com.google.a.g.e(2, height);
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final boolean e()
    {
        boolean isInitialized = true;
        byte b = memoizedIsInitialized;
        if(b == -1)
        {
            // Only the width is required.
            if(!hasWidth())
            {
                // Example: a parse that read only tag 16 leaves bitField0 = 2, so 0 is stored and
                // the check fails.
                memoizedIsInitialized = 0;
                isInitialized = false;
            } else
            {
                memoizedIsInitialized = 1;
            }
        } else
        {
            // Later calls return the stored answer without rechecking width.
            isInitialized = b == 1;
        }
        return isInitialized;
    }

    int height;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int width;
    public static w PARSER = new DimensionsParser();
    /**
     * The default instance keeps bitField0 = 0, so its e() fails; ConfigWrapper uses it as the
     * absent-config value.
     */
    private static final Dimensions DEFAULT_INSTANCE = new Dimensions(true);

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    int bitField0;

    public boolean hasWidth()
    {
        return (bitField0 & 1) == 1;
    }

    /**
     * Returns 0 unless a value was set; hasWidth tells a set 0 from an unset one.
     */
    public int getWidth()
    {
        return width;
    }

    public boolean hasHeight()
    {
        return (bitField0 & 2) == 2;
    }

    public int getHeight()
    {
        return height;
    }

    private void initFields()
    {
        width = 0;
        height = 0;
    }

    Dimensions(k builder)
    {
        super(builder);
    }

    private Dimensions(boolean flag)
    {
    }

    public static Dimensions getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    // Reads tagged fields until the end of input or an unhandled tag.
    Dimensions(com.google.a.f input, com.google.a.i extensionRegistry)
        throws n
    {
        initFields();
        boolean done = false;
        try
        {
            while(!done)
            {
                int tag = input.a();
                switch(tag)
                {
                case 0:
                    done = true;
                    break;

                case 8:
                    bitField0 |= 1;
                    // A repeated tag 8 or 16 overwrites the earlier value.
                    width = input.f();
                    break;

                case 16:
                    bitField0 |= 2;
                    height = input.f();
                    break;

                default:
                {
                    // Other tags go to the inherited a(...); false ends the loop.
                    boolean handledTag = a(input, extensionRegistry, tag);
                    if(!handledTag)
                    {
                        done = true;
                    }
                    break;
                }

                }
            }
        }
        catch(n e)
        {
            throw e.a(this);
        }
        catch(IOException e)
        {
            // IOExceptions become n with the same message; c() runs on every exit.
            throw (new n(e.getMessage())).a(this);
        }
        finally
        {
            c();
        }
    }

    public static DimensionsBuilder newBuilder()
    {
        return DimensionsBuilder.create();
    }

    public static DimensionsBuilder newBuilder(Dimensions x0)
    {
        return newBuilder().a(x0);
    }

    public DimensionsBuilder toBuilder()
    {
        return newBuilder(this);
    }
}
