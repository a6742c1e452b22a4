/*
 * Holds a text field and a boolean, each with a presence bit in bitField0, both required by e().
 * The parsing constructor reads tag 10 into name and tag 16 into enabled via input.g(), setting
 * bits 1 and 2; d() caches a summed size and a(output) calls it before writing the present fields.
 * name switches between String and byte form as its getters are called.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class UserPreference extends com.google.a.j
    implements UserPreferenceOrBuilder
{

    @Override
    public final boolean e()
    {
        boolean isInitialized = true;
        byte b = memoizedIsInitialized;
        // First call only: checks name then enabled and stores 0 or 1 in memoizedIsInitialized.
        if(b == -1)
        {
            if(!hasName())
            {
                memoizedIsInitialized = 0;
                isInitialized = false;
            }
            else if(!hasEnabled())
            {
                // Example: a parse that read only tag 10 leaves bitField0 = 1, so this branch
                // stores 0 and returns false.
                memoizedIsInitialized = 0;
                isInitialized = false;
            }
            else
            {
                memoizedIsInitialized = 1;
            }
        }
        else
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
            output.a(1, getNameBytes());
        }
        if((bitField0 & 2) == 2)
        {
            // Written only when bit 2 is set, so a false that was read is written while an unread
            // default false is not.
            output.a(2, enabled);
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
                size = 0 + com.google.a.g.b(1, getNameBytes());
            }
            if((bitField0 & 2) == 2)
            {
                // bitField0 = 3 sums both terms; 2 sums only the enabled term.
                size += com.google.a.g.b(2, enabled);
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public static com.google.a.w PARSER = new UserPreferenceParser();
    /**
     * With bitField0 = 0 the default instance fails e(), since hasName is false.
     */
    private static final UserPreference DEFAULT_INSTANCE = new UserPreference(true);

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0;
    // Holds either a String or its UTF-8 bytes.
    Object name;
    boolean enabled;

    public boolean hasName()
    {
        return (bitField0 & 1) == 1;
    }

    /**
     * Returns name as a String, caching the e() conversion back into name only when f() is true.
     */
    public String getAddress()
    {
        Object ref = name;
        if(ref instanceof String)
        {
            return (String)ref;
        } else
        {
            com.google.a.d bytes = (com.google.a.d)ref;
            String s = bytes.e();
            if(bytes.f())
                name = s;
            return s;
        }
    }

    /**
     * Stores the d.a conversion in name, so a(output) and d() reuse the bytes.
     */
    public com.google.a.d getNameBytes()
    {
        Object ref = name;
        if(ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String)ref);
            name = b;
            return b;
        } else
        {
            return (com.google.a.d)ref;
        }
    }

    public boolean hasEnabled()
    {
        return (bitField0 & 2) == 2;
    }

    /**
     * Returns enabled regardless of bit 2; use hasEnabled to tell a default false from a read one.
     */
    public boolean isExecute()
    {
        return enabled;
    }

    private void initFields()
    {
        name = "";
        enabled = false;
    }

    UserPreference(com.google.a.k builder)
    {
        super(builder);
    }

    private UserPreference(boolean flag)
    {
    }

    public static UserPreference getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    // Reads tagged fields until the end of input or an unhandled tag.
    UserPreference(com.google.a.f input, com.google.a.i extensionRegistry)
        throws com.google.a.n
    {
        initFields();
        boolean done = false;
        try
        {
            while(!done)
            {
                // Tag 0 ends reading; a repeated 10 or 16 overwrites the earlier value.
                int tag = input.a();
                switch(tag)
                {
                case 0:
                    done = true;
                    break;

                case 10:
                    bitField0 |= 1;
                    name = input.h();
                    break;

                case 16:
                    bitField0 |= 2;
                    enabled = input.g();
                    break;

                default:
                {
                    // Unknown tags go to the inherited a(...); false stops the loop.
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
        catch(com.google.a.n e)
        {
            throw e.a(this);
        }
        catch(IOException e)
        {
            // Other IOExceptions become n with the same message; c() runs on every exit.
            throw (new com.google.a.n(e.getMessage())).a(this);
        }
        finally
        {
            c();
        }
    }

    public static UserPreferenceBuilder newBuilder()
    {
        return UserPreferenceBuilder.create();
    }

    public static UserPreferenceBuilder newBuilder(UserPreference x0)
    {
        return newBuilder().a(x0);
    }

    public UserPreferenceBuilder toBuilder()
    {
        return newBuilder(this);
    }
}
