/*
 * Holds a message with two optional fields: a nested NameList under field 1 and a boolean under
 * field 2, each marked present by its own bit in bitField0_. The stream constructor fills them tag
 * by tag. The static default instance holds the field defaults with no bits set, and builders come
 * from newBuilder or toBuilder. Writing and sizing walk the same set bits in field-number order,
 * and both the serialized size and the required-field check are worked out once and cached in the
 * instance.
 */
package mobi.lannevel.proto;

public final class Config extends com.google.a.j
    implements ReplyOrBuilder
{
    Config ( com.google.a.k builder )
    {
        super ( builder );
    }


    private Config ( boolean noInit )
    {
    }


    // Reads fields until the end tag; a repeated config is merged into the earlier one
    Config ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        // Defaults go in first, so a field absent from the stream keeps NameList's default
        // instance or false, and its bit stays clear.
        initFields ( );
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Each tag packs field number and wire type as number << 3 | type, so 10 is field
                // 1 with type 2 and 16 is field 2 with type 0; a tag of 0 ends the loop.
                int tag = input.a ( );
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    // Java takes default only when no other label matches, even though it is
                    // listed before case 10 and case 16; unknown tags go to the base-class a(),
                    // and a false return stops the loop.
                    default:
                        if ( !a ( input, extensionRegistry, tag ) )
                        {
                            done = true;
                        }
                        break;
                    case 10:
                        PreferencesBuilder subBuilder = null;
                        // Only a second field-1 entry finds bit 0x1 already set, so only then is a
                        // builder made from the earlier NameList.
                        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
                        {
                            subBuilder = config.toBuilder ( );
                        }
                        config =
                                ( NameList ) input.a ( NameList.PARSER, extensionRegistry );
                        if ( subBuilder != null )
                        {
                            // The newly parsed NameList is passed to the earlier value's builder,
                            // and that builder's d() result replaces config instead of the bare
                            // new value.
                            subBuilder.a ( config );
                            config = subBuilder.d ( );
                        }
                        // Set after the assignment, so the check above sees only earlier
                        // occurrences of field 1.
                        bitField0_ |= 0x1;
                        break;
                    case 16:
                        // A repeated field 2 simply overwrites enabled, so the last value read
                        // wins.
                        bitField0_ |= 0x2;
                        enabled = input.g ( );
                        break;
                }
            }
        }
        catch ( com.google.a.n e )
        {
            // The stream's own exception is rethrown through a(this), which is handed the partly
            // filled message.
            throw e.a ( this );
        }
        catch ( java.io.IOException e )
        {
            // Any other I/O failure becomes the same com.google.a.n type, carrying the original
            // message text.
            throw new com.google.a.n ( e.getMessage ( ) ).a ( this );
        }
        finally
        {
            // Runs on every exit, whether the loop ended normally or an exception is on its way
            // out.
            c ( );
        }
    }

    public static com.google.a.w PARSER = new ConfigParser ( );

    private static final Config DEFAULT_INSTANCE;

    static
    {
        // The no-init constructor skips parsing; initFields then gives the shared default its
        // field values, and bitField0_ stays 0 so hasConfig and hasEnabled are false.
        DEFAULT_INSTANCE = new Config ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    public static Config getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0x1 marks config as set and bit 0x2 marks enabled; the getters return the stored value
     * whether or not the bit is set.
     */
    int bitField0_;
    NameList config;


    public boolean hasConfig ( )
    {
        return ( ( bitField0_ & 0x1 ) == 0x1 );
    }


    public NameList getConfig ( )
    {
        return config;
    }

    boolean enabled;


    public boolean hasEnabled ( )
    {
        return ( ( bitField0_ & 0x2 ) == 0x2 );
    }


    public boolean getEnabled ( )
    {
        return enabled;
    }


    private void initFields ( )
    {
        config = NameList.getDefaultInstance ( );
        enabled = false;
    }

    // -1 not yet checked, 0 missing required fields, 1 complete
    private byte memoizedIsInitialized = -1;


    /**
     * No fields are required, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean e ( )
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
        {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void a ( com.google.a.g output )
            throws java.io.IOException
    {
        // Fills the size cache before writing; each field is written only when its bit is set,
        // field 1 before field 2.
        d ( );
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            output.a ( 1, config );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            output.a ( 2, enabled );
        }
    }

    private int memoizedSerializedSize = -1;


    @Override
    public int d ( )
    {
        // -1 means not yet computed; a real size is never negative, so it cannot clash, and an
        // instance with no bits set caches 0.
        int size = memoizedSerializedSize;
        if ( size != -1 )
        {
            return size;
        }

        size = 0;
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            size += com.google.a.g
                    .b ( 1, config );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            size += com.google.a.g
                    .b ( 2, enabled );
        }
        // The cached size stays right only while the fields are unchanged after this first call.
        memoizedSerializedSize = size;
        return size;
    }


    public static AlertMessageBuilder newBuilder ( )
    {
        return AlertMessageBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static AlertMessageBuilder newBuilder ( Config prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public AlertMessageBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
