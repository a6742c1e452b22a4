/*
 * Wraps one optional Dimensions message under presence bit 1. parseFrom hands input to PARSER,
 * whose parse builds this class through the parsing constructor; e() passes when config is absent
 * or itself passes Dimensions.e(), and d() and a(output) handle the single field.
 */
package mobi.lannevel.proto.config;

import com.google.a.j;
import com.google.a.n;
import com.google.a.w;

import java.io.IOException;

public final class ConfigWrapper extends j
    implements ConfigWrapperOrBuilder
{

    public static ConfigWrapper parseFrom(com.google.a.f input)
        throws n
    {
        // Delegates to the single-argument b() of PARSER, a ConfigWrapperParser, and casts the
        // result.
        return (ConfigWrapper)PARSER.b(input);
    }

    @Override
    public final boolean e()
    {
        boolean isInitialized = true;
        byte b = initialized;
        if(b == -1)
        {
            // An absent config passes; a present one must pass its own check, e.g. a config whose
            // width bit is clear fails Dimensions.e(), so 0 is stored here.
            if(hasConfig() && !getConfig().e())
            {
                initialized = 0;
                isInitialized = false;
            } else
            {
                initialized = 1;
            }
        } else
        {
            isInitialized = b == 1;
        }
        return isInitialized;
    }

    @Override
    public void a(com.google.a.g output)
        throws IOException
    {
        d();
        if((bitField0 & 1) == 1)
        {
            // config is written only under bit 1, after d() has cached the size.
            output.a(1, config);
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
                size = 0 + com.google.a.g.b(1, config);
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public static w PARSER = new ConfigWrapperParser();
    private static final ConfigWrapper DEFAULT_INSTANCE = new ConfigWrapper(true);

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    private byte initialized = -1;
    private int memoizedSerializedSize = -1;
    private Dimensions config;
    private int bitField0;

    public boolean hasConfig()
    {
        return (bitField0 & 1) == 1;
    }

    public Dimensions getConfig()
    {
        return config;
    }

    private void initFields()
    {
        // Uses the shared Dimensions default and leaves bit 1 clear, so getConfig returns it while
        // hasConfig is false.
        config = Dimensions.getDefaultInstance();
    }

    private ConfigWrapper(boolean flag)
    {
    }

    // Reads tagged fields until the end of input or an unhandled tag.
    ConfigWrapper(com.google.a.f x0, com.google.a.i x1)
        throws n
    {
        initFields();
        boolean flag = false;
        try
        {
            while(!flag)
            {
                // Tag 0 ends the loop and tag 10 reads a Dimensions with its PARSER.
                int tag = x0.a();
                switch(tag)
                {
                case 0:
                    flag = true;
                    break;

                case 10:
                {
                    // Merge into an already present config message.
                    DimensionsBuilder subBuilder = null;
                    // On a repeated tag 10 the earlier config seeds a builder, the new one is
                    // passed to its a(), and the builder's d() result replaces config.
                    if((bitField0 & 1) == 1)
                    {
                        subBuilder = config.toBuilder();
                    }
                    config = (Dimensions)x0.a(Dimensions.PARSER, x1);
                    if(subBuilder != null)
                    {
                        subBuilder.a(config);
                        config = subBuilder.d();
                    }
                    bitField0 |= 1;
                    break;
                }

                default:
                {
                    // Unknown tags go to the inherited a(...); false ends reading.
                    boolean handledTag = a(x0, x1, tag);
                    if(!handledTag)
                    {
                        flag = true;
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
}
