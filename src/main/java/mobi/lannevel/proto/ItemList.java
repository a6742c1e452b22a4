/*
 * Holds a repeated list of Dimensions messages under field 1 and nothing else. The stream
 * constructor appends each field-1 entry to a list it creates on the first such entry, then makes
 * that list read-only. A message with no entries keeps the shared empty list set by initFields.
 * Writing and sizing loop over the list in order, one field-1 entry per element, and both the size
 * and the always-true required check are cached after the first call.
 */
package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends com.google.a.j
    implements ItemListOrBuilder
{
    ItemList ( com.google.a.k builder )
    {
        super ( builder );
    }


    private ItemList ( boolean noInit )
    {
    }

    public static com.google.a.w PARSER = new ItemListParser ( );

    private static final ItemList DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new ItemList ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    // Collects repeated items into a fresh list, made read-only once parsing ends
    ItemList ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        initFields ( );
        // Local flag whose bit 0x1 says items now points at a list this constructor created and
        // may add to.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 0 ends the loop, and the
                // default label is taken only when no case matches.
                int tag = input.a ( );
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    default:
                        if ( !a ( input, extensionRegistry, tag ) )
                        {
                            done = true;
                        }
                        break;
                    case 10:
                        // The first entry replaces the empty list from initFields, which cannot be
                        // added to; later entries reuse the new ArrayList, so three entries give a
                        // list of size three in stream order.
                        if ( ! ( ( mutable_bitField0_ & 0x1 ) == 0x1 ) )
                        {
                            items = new ArrayList<Dimensions> ( );
                            mutable_bitField0_ |= 0x1;
                        }
                        items.add (
                                input.a ( Dimensions.PARSER, extensionRegistry ) );
                        break;
                }
            }
        }
        catch ( com.google.a.n e )
        {
            throw e.a ( this );
        }
        catch ( java.io.IOException e )
        {
            throw new com.google.a.n ( e.getMessage ( ) ).a ( this );
        }
        finally
        {
            // Wrapped only when a list was created, so a stream with no field-1 entries leaves
            // items as the empty list; being in finally, the wrap also happens when parsing fails
            // part way.
            if ( ( ( mutable_bitField0_ & 0x1 ) == 0x1 ) )
            {
                items = Collections.unmodifiableList ( items );
            }
            c ( );
        }
    }


    public static ItemList getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Raw List of Dimensions values; each element is cast to com.google.a.t when it is written or
     * sized.
     */
    List items;


    private void initFields ( )
    {
        items = Collections.emptyList ( );
    }

    // -1 not yet checked, 0 missing required fields, 1 complete
    private byte memoizedIsInitialized = -1;


    /**
     * No required fields are checked, not even inside the items, so the first call caches 1 and
     * every call returns true.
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
        // Fills the size cache first; with zero items the loop runs no times and nothing is
        // written.
        d ( );
        for ( int i = 0; i < items.size ( ); i++ )
        {
            output.a ( 1, ( com.google.a.t ) items.get ( i ) );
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

        // Adds the size of one field-1 entry per element; an empty list gives 0, which is cached
        // like any other size.
        size = 0;
        for ( int i = 0; i < items.size ( ); i++ )
        {
            size += com.google.a.g
                    .b ( 1, ( com.google.a.t ) items.get ( i ) );
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static ItemListBuilder newBuilder ( )
    {
        return ItemListBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static ItemListBuilder newBuilder ( ItemList prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public ItemListBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
