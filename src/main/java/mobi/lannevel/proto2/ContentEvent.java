/*
 * Holds one optional AppList in content, with bit 0x1 of bitField0_ recording whether it was read.
 * The stream constructor loops over tags until tag 0 or a stop signal, stores content and sets
 * that bit. a(output) and d() write or size content only when the bit is set. e() and d() each
 * cache their answer in a memoized field on the instance, where -1 means not yet computed.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

public final class ContentEvent extends com.google.a.j
    implements ContentEventOrBuilder
{

    public static com.google.a.w PARSER = new ContentEventParser();
    /**
     * This instance is built through the private no-op constructor, so content stays null until
     * the static block below runs initFields().
     */
    private static final ContentEvent defaultInstance = new ContentEvent(true);
    /**
     * -1 means not computed yet. e() stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    AppList content;
    /**
     * Bit 0x1 is set when content is read from input. hasContent, a(output) and d() all test this
     * one bit.
     */
    int bitField0_;

    static
    {
        defaultInstance.initFields();
    }

    ContentEvent(com.google.a.k builder)
    {
        super(builder);
    }

    private ContentEvent(boolean noInit)
    {
    }

    public static ContentEvent getDefaultInstance()
    {
        return defaultInstance;
    }

    ContentEvent(com.google.a.f input, com.google.a.i extensionRegistry)
        throws com.google.a.n
    {
        // content is given AppList's default instance before any tag is read, so a stream without
        // tag 10 still yields that default from getContent.
        initFields();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.a();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;

                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited form
                // that carries an embedded message.
                case 10:
                {
                    AppListBuilder subBuilder = null;
                    // If field 1 was already read, a builder is taken from the earlier value
                    // before content is overwritten. That builder is then handed the new value,
                    // and its f() result becomes content.
                    if ((bitField0_ & 1) == 1)
                    {
                        subBuilder = content.toBuilder();
                    }
                    content = (AppList)input.a(AppList.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.a(content);
                        content = subBuilder.f();
                    }
                    bitField0_ = bitField0_ | 1;
                    break;
                }

                // Any other tag goes to the inherited a(input, extensionRegistry, tag). A false
                // return ends the loop just as tag 0 does.
                default:
                    if (!a(input, extensionRegistry, tag))
                    {
                        done = true;
                    }
                    break;
                }
            }
        }
        catch (com.google.a.n e)
        {
            throw e.a(this);
        }
        catch (IOException e)
        {
            // Both catch paths rethrow as com.google.a.n. An IOException keeps only its message
            // text.
            throw (new com.google.a.n(e.getMessage())).a(this);
        }
        finally
        {
            // c() sits in finally, so it runs whether parsing ended normally or threw.
            c();
        }
    }

    public boolean hasContent()
    {
        return (bitField0_ & 1) == 1;
    }

    public AppList getContent()
    {
        return content;
    }

    private void initFields()
    {
        content = AppList.getDefaultInstance();
    }

    @Override
    public final boolean e()
    {
        // ContentEvent tests no field here, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
        throws IOException
    {
        // d() runs first so memoizedSerializedSize is filled before any bytes are written.
        d();
        if ((bitField0_ & 1) == 1)
        {
            output.a(1, content);
        }
    }

    @Override
    public int d()
    {
        // The size is computed once and then reused. With content absent the result is 0, and
        // a(output) writes nothing.
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1)
        {
            size += com.google.a.g.b(1, content);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ContentEventBuilder newBuilder()
    {
        return ContentEventBuilder.create();
    }

    public static ContentEventBuilder newBuilder(ContentEvent prototype)
    {
        // Starts from a fresh builder and passes prototype to its a(...). toBuilder uses this path
        // with the current instance.
        return newBuilder().a(prototype);
    }

    public ContentEventBuilder toBuilder()
    {
        return newBuilder(this);
    }

}
