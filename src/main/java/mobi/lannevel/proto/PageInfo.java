/*
 * Holds a message of six fields: four strings under fields 1 to 4, an int under field 5 and a
 * com.google.a.d value under field 6, each marked by its own bit in bitField0_ from 0x1 up to
 * 0x20. Each string field is stored as Object and holds either a String or a com.google.a.d, and
 * each pair of getters switches the stored form to whichever form was asked for last. Writing and
 * sizing go through the bytes getters, so after a write every set string field holds its
 * com.google.a.d form. Fields 1 to 4 must all be set for the required check to pass, and that
 * result and the serialized size are cached after the first call.
 */
package mobi.lannevel.proto;

public final class PageInfo extends com.google.a.j
    implements PageInfoOrBuilder
{
    PageInfo ( com.google.a.k builder )
    {
        super ( builder );
    }


    private PageInfo ( boolean noInit )
    {
    }


    // Reads fields until the end tag; unknown fields are handed to the base class
    PageInfo ( final com.google.a.f input, final com.google.a.i extensionRegistry ) throws com.google.a.n
    {
        // Defaults are empty strings, 0 and com.google.a.d.a, with every bit clear.
        initFields ( );
        boolean done = false;
        try
        {
            while ( !done )
            {
                // Tags are field number << 3 | wire type: 10, 18, 26, 34 and 50 are fields 1, 2,
                // 3, 4 and 6 with type 2, and 40 is field 5 with type 0.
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
                    case 10:
                        // Each case sets the field's bit and then stores what was read, so a
                        // repeated field keeps only its last value.
                        bitField0_ |= 0x1;
                        title = input.h ( );
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        url = input.h ( );
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        summary = input.h ( );
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        author = input.h ( );
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        // Field 5 is read with f() while the other five fields use h().
                        pages = input.f ( );
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        extra = input.h ( );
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

    public static com.google.a.w PARSER = new PageInfoParser ( );

    private static final PageInfo DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new PageInfo ( true );
        DEFAULT_INSTANCE.initFields ( );
    }


    public static PageInfo getDefaultInstance ( )
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark fields 1 to 6 as set; e() needs the first four.
     */
    int bitField0_;
    /**
     * Holds a String or a com.google.a.d, whichever a getter stored last.
     */
    Object title;


    public boolean hasTitle ( )
    {
        return ( ( bitField0_ & 0x1 ) == 0x1 );
    }


    /**
     * Returns field 1 as a String: a stored String comes back as is; otherwise it is converted
     * with e(), and the String replaces the field only when bs.f() is true, so later calls take
     * the first branch.
     */
    public String getAddress ( )
    {
        Object ref = title;
        if ( ref instanceof String )
        {
            return ( String ) ref;
        }
        else
        {
            com.google.a.d bs = ( com.google.a.d ) ref;
            String s = bs.e ( );
            if ( bs.f ( ) )
            {
                title = s;
            }
            return s;
        }
    }


    /**
     * Returns field 1 in com.google.a.d form, converting a stored String with d.a and keeping the
     * result, so this getter and getAddress can each switch what title holds.
     */
    public com.google.a.d getTitleBytes ( )
    {
        Object ref = title;
        if ( ref instanceof String )
        {
            com.google.a.d b =
                    com.google.a.d.a ( ( String ) ref );
            title = b;
            return b;
        }
        else
        {
            return ( com.google.a.d ) ref;
        }
    }

    Object url;


    public boolean hasUrl ( )
    {
        return ( ( bitField0_ & 0x2 ) == 0x2 );
    }


    /**
     * Same conversion as getAddress, applied to url (field 2).
     */
    public String getServiceUuid ( )
    {
        Object ref = url;
        if ( ref instanceof String )
        {
            return ( String ) ref;
        }
        else
        {
            com.google.a.d bs = ( com.google.a.d ) ref;
            String s = bs.e ( );
            if ( bs.f ( ) )
            {
                url = s;
            }
            return s;
        }
    }


    /**
     * Same conversion as getTitleBytes, applied to url.
     */
    public com.google.a.d getUrlBytes ( )
    {
        Object ref = url;
        if ( ref instanceof String )
        {
            com.google.a.d b =
                    com.google.a.d.a ( ( String ) ref );
            url = b;
            return b;
        }
        else
        {
            return ( com.google.a.d ) ref;
        }
    }

    Object summary;


    public boolean hasSummary ( )
    {
        return ( ( bitField0_ & 0x4 ) == 0x4 );
    }


    /**
     * Same conversion as getAddress, applied to summary (field 3).
     */
    public String getCharacteristicUuid ( )
    {
        Object ref = summary;
        if ( ref instanceof String )
        {
            return ( String ) ref;
        }
        else
        {
            com.google.a.d bs = ( com.google.a.d ) ref;
            String s = bs.e ( );
            if ( bs.f ( ) )
            {
                summary = s;
            }
            return s;
        }
    }


    /**
     * Same conversion as getTitleBytes, applied to summary.
     */
    public com.google.a.d getSummaryBytes ( )
    {
        Object ref = summary;
        if ( ref instanceof String )
        {
            com.google.a.d b =
                    com.google.a.d.a ( ( String ) ref );
            summary = b;
            return b;
        }
        else
        {
            return ( com.google.a.d ) ref;
        }
    }

    Object author;


    public boolean hasAuthor ( )
    {
        return ( ( bitField0_ & 0x8 ) == 0x8 );
    }


    /**
     * Same conversion as getAddress, applied to author (field 4).
     */
    public String getDescriptorUuid ( )
    {
        Object ref = author;
        if ( ref instanceof String )
        {
            return ( String ) ref;
        }
        else
        {
            com.google.a.d bs = ( com.google.a.d ) ref;
            String s = bs.e ( );
            if ( bs.f ( ) )
            {
                author = s;
            }
            return s;
        }
    }


    /**
     * Same conversion as getTitleBytes, applied to author.
     */
    public com.google.a.d getAuthorBytes ( )
    {
        Object ref = author;
        if ( ref instanceof String )
        {
            com.google.a.d b =
                    com.google.a.d.a ( ( String ) ref );
            author = b;
            return b;
        }
        else
        {
            return ( com.google.a.d ) ref;
        }
    }

    /**
     * Field 5 is stored and returned as read, with no form conversion.
     */
    int pages;


    public boolean hasPages ( )
    {
        return ( ( bitField0_ & 0x10 ) == 0x10 );
    }


    public int getWriteType ( )
    {
        return pages;
    }

    /**
     * Field 6 is kept only in com.google.a.d form, so getValue returns it directly.
     */
    com.google.a.d extra;


    public boolean hasExtra ( )
    {
        return ( ( bitField0_ & 0x20 ) == 0x20 );
    }


    public com.google.a.d getValue ( )
    {
        return extra;
    }


    private void initFields ( )
    {
        title = "";
        url = "";
        summary = "";
        author = "";
        pages = 0;
        extra = com.google.a.d.a;
    }

    // -1 not yet checked, 0 missing required fields, 1 complete
    private byte memoizedIsInitialized = -1;


    /**
     * Checks title, url, summary and author in that order and caches 0 at the first one missing;
     * pages and extra are not required. With only fields 1 and 2 set, hasSummary fails, 0 is
     * cached and later calls return false without rechecking.
     */
    @Override
    public final boolean e ( )
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
        {
            return isInitialized == 1;
        }

        if ( !hasTitle ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasUrl ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasSummary ( ) )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasAuthor ( ) )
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
        // Filling the size cache calls the bytes getters, so every set string field is already in
        // com.google.a.d form when written.
        d ( );
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            // Fields go out in number order from 1 to 6, each only when its bit is set.
            output.a ( 1, getTitleBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            output.a ( 2, getUrlBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x4 ) == 0x4 ) )
        {
            output.a ( 3, getSummaryBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x8 ) == 0x8 ) )
        {
            output.a ( 4, getAuthorBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x10 ) == 0x10 ) )
        {
            output.a ( 5, pages );
        }
        if ( ( ( bitField0_ & 0x20 ) == 0x20 ) )
        {
            output.a ( 6, extra );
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

        // Field 5 is sized with e() and the other fields with b(); an instance with no bits set
        // caches 0.
        size = 0;
        if ( ( ( bitField0_ & 0x1 ) == 0x1 ) )
        {
            size += com.google.a.g
                    .b ( 1, getTitleBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x2 ) == 0x2 ) )
        {
            size += com.google.a.g
                    .b ( 2, getUrlBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x4 ) == 0x4 ) )
        {
            size += com.google.a.g
                    .b ( 3, getSummaryBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x8 ) == 0x8 ) )
        {
            size += com.google.a.g
                    .b ( 4, getAuthorBytes ( ) );
        }
        if ( ( ( bitField0_ & 0x10 ) == 0x10 ) )
        {
            size += com.google.a.g
                    .e ( 5, pages );
        }
        if ( ( ( bitField0_ & 0x20 ) == 0x20 ) )
        {
            size += com.google.a.g
                    .b ( 6, extra );
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static EventBuilder newBuilder ( )
    {
        return EventBuilder.create ( );
    }


    /**
     * Starts from an empty builder and passes prototype to its a(), returning that builder.
     */
    public static EventBuilder newBuilder ( PageInfo prototype )
    {
        return newBuilder ( ).a ( prototype );
    }


    public EventBuilder toBuilder ( )
    {
        return newBuilder ( this );
    }

}
