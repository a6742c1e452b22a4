/*
 * Holds four text fields, each paired with a presence bit in bitField0, that the parsing
 * constructor fills from tagged input, e() checks, d() sizes and a(output) writes. Every has*()
 * method, d(), a(output) and e() decide by those bits, not by field contents. The getters move
 * each field between String and byte form and keep whichever form they produce. e() and d() store
 * their first answer in a cache field that later calls read, and a(output) calls d() before
 * writing.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class AccountInfo extends com.google.a.j
    implements AccountInfoOrBuilder
{

    @Override
    public final boolean e()
    {
        boolean isInitialized = false;
        // memoizedIsInitialized is -1 until the first check, then 0 or 1, so only the first call
        // looks at the required fields.
        byte b = memoizedIsInitialized;
        if(b == -1)
        {
            // Primary, secondary and tertiary are required, quaternary is optional.
            if(!hasPrimary())
            {
                memoizedIsInitialized = 0;
            }
            else if(!hasSecondary())
            {
                // Example: a parse that saw only tags 10 and 26 leaves bitField0 at 1|4 = 5, so
                // this branch stores 0 and the result is false.
                memoizedIsInitialized = 0;
            }
            else if(!hasTertiary())
            {
                memoizedIsInitialized = 0;
            }
            else
            {
                memoizedIsInitialized = 1;
                isInitialized = true;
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
        // Running d() first fills memoizedSerializedSize and, through the get*Bytes getters,
        // leaves each present field in byte form for the writes below.
        d();
        // Fields go out in order 1 to 4, each only when its bit is set, so a field whose bit is
        // clear emits nothing.
        if((bitField0 & 1) == 1)
        {
            output.a(1, getPrimaryBytes());
        }
        if((bitField0 & 2) == 2)
        {
            output.a(2, getSecondaryBytes());
        }
        if((bitField0 & 4) == 4)
        {
            output.a(3, getTertiaryBytes());
        }
        if((bitField0 & 8) == 8)
        {
            output.a(4, getQuaternaryBytes());
        }
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if(size == -1)
        {
            size = 0;
            // Example: with bitField0 = 5 only fields 1 and 3 add a g.b term; the stored sum is
            // then returned by later calls without rechecking the bits.
            if((bitField0 & 1) == 1)
            {
                size = 0 + com.google.a.g.b(1, getPrimaryBytes());
            }
            if((bitField0 & 2) == 2)
            {
                size += com.google.a.g.b(2, getSecondaryBytes());
            }
            if((bitField0 & 4) == 4)
            {
                size += com.google.a.g.b(3, getTertiaryBytes());
            }
            if((bitField0 & 8) == 8)
            {
                size += com.google.a.g.b(4, getQuaternaryBytes());
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public static com.google.a.w PARSER = new AccountInfoParser();
    /**
     * Built by the private flag constructor, which neither parses nor takes a builder; the static
     * block then sets defaults and leaves bitField0 at 0, so its has*() calls and e() all return
     * false.
     */
    private static final AccountInfo DEFAULT_INSTANCE = new AccountInfo(true);

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0;
    // Each holds either a String or its UTF-8 bytes.
    Object primary;
    Object secondary;
    Object tertiary;
    Object quaternary;

    public boolean hasPrimary()
    {
        return (bitField0 & 1) == 1;
    }

    /**
     * Returns primary as a String: a stored String comes back directly, otherwise the bytes' e()
     * result is returned and replaces the bytes only when f() is true, so otherwise each call
     * converts again.
     */
    public String getAddress()
    {
        Object ref = primary;
        if(ref instanceof String)
        {
            return (String)ref;
        } else
        {
            com.google.a.d bytes = (com.google.a.d)ref;
            String s = bytes.e();
            if(bytes.f())
                primary = s;
            return s;
        }
    }

    /**
     * Replaces a stored String with the d.a result, so calls alternating with getAddress can swap
     * the field's form back and forth.
     */
    public com.google.a.d getPrimaryBytes()
    {
        Object ref = primary;
        if(ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String)ref);
            primary = b;
            return b;
        } else
        {
            return (com.google.a.d)ref;
        }
    }

    public boolean hasSecondary()
    {
        return (bitField0 & 2) == 2;
    }

    /**
     * Same caching pattern as getAddress, for secondary; the tertiary and quaternary getters below
     * follow it too.
     */
    public String getServiceUuid()
    {
        Object ref = secondary;
        if(ref instanceof String)
        {
            return (String)ref;
        } else
        {
            com.google.a.d bytes = (com.google.a.d)ref;
            String s = bytes.e();
            if(bytes.f())
                secondary = s;
            return s;
        }
    }

    public com.google.a.d getSecondaryBytes()
    {
        Object ref = secondary;
        if(ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String)ref);
            secondary = b;
            return b;
        } else
        {
            return (com.google.a.d)ref;
        }
    }

    public boolean hasTertiary()
    {
        return (bitField0 & 4) == 4;
    }

    public String getCharacteristicUuid()
    {
        Object ref = tertiary;
        if(ref instanceof String)
        {
            return (String)ref;
        } else
        {
            com.google.a.d bytes = (com.google.a.d)ref;
            String s = bytes.e();
            if(bytes.f())
                tertiary = s;
            return s;
        }
    }

    public com.google.a.d getTertiaryBytes()
    {
        Object ref = tertiary;
        if(ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String)ref);
            tertiary = b;
            return b;
        } else
        {
            return (com.google.a.d)ref;
        }
    }

    public boolean hasQuaternary()
    {
        return (bitField0 & 8) == 8;
    }

    public boolean hasDescriptorUuid() { return hasQuaternary(); }

    public String getDescriptorUuid()
    {
        Object ref = quaternary;
        if(ref instanceof String)
        {
            return (String)ref;
        } else
        {
            com.google.a.d bytes = (com.google.a.d)ref;
            String s = bytes.e();
            if(bytes.f())
                quaternary = s;
            return s;
        }
    }

    public com.google.a.d getQuaternaryBytes()
    {
        Object ref = quaternary;
        if(ref instanceof String)
        {
            com.google.a.d b = com.google.a.d.a((String)ref);
            quaternary = b;
            return b;
        } else
        {
            return (com.google.a.d)ref;
        }
    }

    /**
     * Sets defaults without touching bitField0, so a field the input never supplies keeps its
     * default while has*() stays false.
     */
    private void initFields()
    {
        primary = "";
        secondary = "";
        tertiary = "";
        quaternary = "";
    }

    AccountInfo(com.google.a.k builder)
    {
        super(builder);
    }

    private AccountInfo(boolean flag)
    {
    }

    public static AccountInfo getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    // Reads tagged fields until the end of input or an unhandled tag.
    AccountInfo(com.google.a.f input, com.google.a.i extensionRegistry)
        throws com.google.a.n
    {
        initFields();
        boolean done = false;
        try
        {
            while(!done)
            {
                // Tag 0 ends the loop; tags 10, 18, 26 and 34 each set one bit and read one field
                // via input.h(), so a repeated tag overwrites the earlier value.
                int tag = input.a();
                switch(tag)
                {
                case 0:
                    done = true;
                    break;

                case 10:
                    bitField0 |= 1;
                    primary = input.h();
                    break;

                case 18:
                    bitField0 |= 2;
                    secondary = input.h();
                    break;

                case 26:
                    bitField0 |= 4;
                    tertiary = input.h();
                    break;

                case 34:
                    bitField0 |= 8;
                    quaternary = input.h();
                    break;

                default:
                {
                    // Any other tag goes to the inherited a(...); a false result stops reading and
                    // keeps what was read so far.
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
            // An IOException becomes a new n with its message; both catch paths pass the exception
            // through a(this), and c() runs on every exit.
            throw (new com.google.a.n(e.getMessage())).a(this);
        }
        finally
        {
            c();
        }
    }

    public static AccountInfoBuilder newBuilder()
    {
        return AccountInfoBuilder.create();
    }

    public static AccountInfoBuilder newBuilder(AccountInfo x0)
    {
        // toBuilder also lands here, passing the message to a fresh builder's a().
        return newBuilder().a(x0);
    }

    public AccountInfoBuilder toBuilder()
    {
        return newBuilder(this);
    }
}
