/*
 * Holds a message with one optional field, a nested ItemList under field 1, marked by bit 0x1 of
 * bitField0_. The stream constructor reads that field, and when it appears more than once, routes
 * the new value through a builder made from the earlier one. Writing and sizing emit the field
 * only when its bit is set. The serialized size and the always-true required check are cached on
 * first use.
 */
package mobi.lannevel.proto;

public final class Layout extends com.google.a.j
    implements LayoutOrBuilder
{
    Layout ( com.google.a.k builder )
    {
        super ( builder );
    }


    private Layout ( boolean noInit )
    {
    }

    public static com.google.a.w PARSER = new LayoutParser ( );

    private static final Layout DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new Layout ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    // Reads fields until the end tag; a repeated item list is merged into the earlier one
    Layout ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        // An absent field keeps ItemList's default instance with its bit clear.
        initFields ( );
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a tag of 0 ends the loop.
                int tag = input.a ( );
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    // Taken only when no case matches, despite its position; a false return from
                    // the base-class a() ends the loop.
                    default:
                        if ( !a ( input, extensionRegistry, tag ) )
                        {
                            done = true;
                        }
                        break;
                    case 10:
                        ItemListBuilder subBuilder = null;
                        // Only a repeated field 1 sees the bit set here, so the first occurrence
                        // is stored as parsed.
                        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
                        {
                            subBuilder = itemList.toBuilder ( );
                        }
                        itemList = ( ItemList ) input.a ( ItemList.PARSER, extensionRegistry );
                        if ( subBuilder != null )
                        {
                            // The earlier value's builder receives the new ItemList, and that
                            // builder's d() result becomes itemList.
                            subBuilder.a ( itemList );
                            itemList = subBuilder.d ( );
                        }
                        bitField0_ |= 0x1;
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


    public static Layout getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0x1 records that field 1 was set; while it is clear, getItemList returns ItemList's
     * default instance.
     */
    int bitField0_;
    ItemList itemList;


    public boolean hasItemList ( )
    {
        return ( ( bitField0_ & 0x1 ) == 0x1 );
    }


    public ItemList getItemList ( )
    {
        return itemList;
    }


    private void initFields ( )
    {
        itemList = ItemList.getDefaultInstance ( );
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
        // Fills the size cache, then writes field 1 only if present, so a Layout with the bit
        // clear writes nothing.
        d ( );
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            output.a ( 1, itemList );
        }
    }

    private int memoizedSerializedSize = -1;


    @Override
    public int d ( )
    {
        // -1 means not yet computed; an instance with bit 0x1 clear computes and caches 0.
        int size = memoizedSerializedSize;
        if ( size != -1 )
        {
            return size;
        }

        size = 0;
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            size += com.google.a.g
                    .b ( 1, itemList );
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static LayoutBuilder newBuilder ( )
    {
        return LayoutBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static LayoutBuilder newBuilder ( Layout prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public LayoutBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
