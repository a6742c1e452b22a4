/*
 * Holds a message of three int fields, width, height and depth, under fields 1, 2 and 3, each
 * marked by its own bit in bitField0_. The stream constructor fills them by tag. All three must be
 * present for the required check to pass. Writing and sizing emit each set field in number order,
 * and both the check result and the size are cached after the first call.
 */
package mobi.lannevel.proto;

public final class Size extends com.google.a.j
    implements ItemOrBuilder
{
    Size ( com.google.a.k builder )
    {
        super ( builder );
    }


    private Size ( boolean noInit )
    {
    }

    public static com.google.a.w PARSER = new SizeParser ( );

    private static final Size DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new Size ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    // Reads fields until the end tag; unknown fields are handed to the base class
    Size ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        // Each field starts at 0 with its bit clear, so a stream missing height still parses
        // without error, but e() later returns false.
        initFields ( );
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (number << 3 | 0); a
                // tag of 0 ends the loop.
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
                        // Each case sets the bit and then stores what was read, so a repeated
                        // field keeps its last value.
                        bitField0_ |= 0x1;
                        width = input.i ( );
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        height = input.i ( );
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        depth = input.i ( );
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


    public static Size getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark width, height and depth; an unset getter returns 0, so only the
     * has-methods tell unset apart from a real 0.
     */
    int bitField0_;
    int width;


    public boolean hasWidth ( )
    {
        return ( ( bitField0_ & 0x1 ) == 0x1 );
    }


    public int getWidth ( )
    {
        return width;
    }

    int height;


    public boolean hasHeight ( )
    {
        return ( ( bitField0_ & 0x2 ) == 0x2 );
    }


    public int getHeight ( )
    {
        return height;
    }

    int depth;


    public boolean hasDepth ( )
    {
        return ( ( bitField0_ & 0x4 ) == 0x4 );
    }


    public int getDepth ( )
    {
        return depth;
    }


    private void initFields ( )
    {
        width = 0;
        height = 0;
        depth = 0;
    }

    // -1 not yet checked, 0 missing required fields, 1 complete
    private byte memoizedIsInitialized = -1;


    /**
     * Checks width, height and depth in that order and caches 0 at the first one missing. With
     * only width and depth set, hasHeight fails, so 0 is cached and later calls return false at
     * once.
     */
    @Override
    public final boolean e ( )
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
        {
            return isInitialized == 1;
        }

        if ( !hasWidth ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasHeight ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasDepth ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public void a ( com.google.a.g output )
            throws java.io.IOException
    {
        // Fills the size cache first; each set field is then written with b() in the order width,
        // height, depth.
        d ( );
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            output.b ( 1, width );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            output.b ( 2, height );
        }
        if ( ( ( bitField0_ & 0x4 ) == 0x4 ) )
        {
            output.b ( 3, depth );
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

        // Each set field is sized with f(); an instance with no bits set caches 0.
        size = 0;
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            size += com.google.a.g
                    .f ( 1, width );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            size += com.google.a.g
                    .f ( 2, height );
        }
        if ( ( ( bitField0_ & 0x4 ) == 0x4 ) )
        {
            size += com.google.a.g
                    .f ( 3, depth );
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static SizeBuilder newBuilder ( )
    {
        return SizeBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static SizeBuilder newBuilder ( Size prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public SizeBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
