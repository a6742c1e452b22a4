/*
 * Holds a message with a single optional boolean under field 1, marked by bit 0x1 of bitField0_.
 * The stream constructor reads it from tag 8, and writing and sizing emit it only when the bit is
 * set. The size and the always-true required check are both cached after first use.
 */
package mobi.lannevel.proto;

public final class Visibility extends com.google.a.j
    implements VisibilityOrBuilder
{
    Visibility ( com.google.a.k builder )
    {
        super ( builder );
    }


    private Visibility ( boolean noInit )
    {
    }

    public static com.google.a.w PARSER = new VisibilityParser ( );

    private static final Visibility DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new Visibility ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    // Reads fields until the end tag; unknown fields are handed to the base class
    Visibility ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        // The value starts false with its bit clear, so an empty stream gives getVisible false and
        // hasVisible false.
        initFields ( );
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a tag of 0 ends the loop.
                int tag = input.a ( );
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    // Taken only when no case matches, despite being listed first; a false return
                    // from the base-class a() ends the loop.
                    default:
                        if ( !a ( input, extensionRegistry, tag ) )
                        {
                            done = true;
                        }
                        break;
                    case 8:
                        // A repeated field 1 overwrites visible, so the last value read wins.
                        bitField0_ |= 0x1;
                        visible = input.g ( );
                        break;
                }
            }
        }
        catch ( com.google.a.n e )
        {
            // Rethrown through a(this), which is handed the partly filled message; other I/O
            // failures are wrapped below the same way.
            throw e.a ( this );
        }
        catch ( java.io.IOException e )
        {
            throw new com.google.a.n ( e.getMessage ( ) ).a ( this );
        }
        finally
        {
            // Runs on every exit, normal or exceptional.
            c ( );
        }
    }


    public static Visibility getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * getVisible returns false both when set to false and when unset; hasVisible tells the two
     * apart.
     */
    int bitField0_;
    boolean visible;


    public boolean hasVisible ( )
    {
        return ( ( bitField0_ & 0x1 ) == 0x1 );
    }


    public boolean getVisible ( )
    {
        return visible;
    }


    private void initFields ( )
    {
        visible = false;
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
        // Fills the size cache first; field 1 is written only when bit 0x1 is set.
        d ( );
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            output.a ( 1, visible );
        }
    }

    private int memoizedSerializedSize = -1;


    @Override
    public int d ( )
    {
        int size = memoizedSerializedSize;
        if ( size != -1 )
        {
            return size;
        }

        // An instance with the bit clear computes and caches 0.
        size = 0;
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            size += com.google.a.g
                    .b ( 1, visible );
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static FileMessageBuilder newBuilder ( )
    {
        return FileMessageBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static FileMessageBuilder newBuilder ( Visibility prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public FileMessageBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
