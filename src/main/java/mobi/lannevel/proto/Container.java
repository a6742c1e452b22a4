/*
 * Groups five nested values, header, metadata, settings, options and extras, each guarded by its
 * own presence bit, and moves them between that form and input and output objects. The parsing
 * constructor reads each one by handing that type's PARSER to input.a; when the same value appears
 * again, the new one goes through a builder made from the earlier one. e() looks only at metadata,
 * and only when it is present. a(output) writes the present values under numbers 1 to 5, d() sums
 * the g.b results for them, and both e() and d() cache their first result.
 */
package mobi.lannevel.proto;

import com.google.a.f;
import com.google.a.g;
import com.google.a.i;
import com.google.a.j;
import com.google.a.k;
import com.google.a.n;
import com.google.a.w;
import lombok.Getter;

/**
 * Its interface is AlignmentOrBuilder, so code that accepts that interface receives Container
 * values.
 */
public final class Container extends j implements AlignmentOrBuilder
{

    public static w PARSER = new ContainerParser();
    /**
     * The static block replaces each null field with the matching default instance; presenceBits
     * stays 0, so every hasX() is false and e() returns true for this instance.
     */
    private static final Container DEFAULT_INSTANCE = new Container(true);
    @Getter
    IdNameMessage header;
    @Getter
    DisplayConfig metadata;
    @Getter
    FlagMessage settings;
    @Getter
    DisplayRequest options;
    @Getter
    StringPairMessage extras;
    /**
     * Bit values 1, 2, 4, 8 and 16 mark header, metadata, settings, options and extras; for
     * example 10 means metadata and options were read.
     */
    int presenceBits;

    static
    {
        DEFAULT_INSTANCE.initFields();
    }

    Container(k builder)
    {
        super(builder);
    }

    private Container(boolean noInit)
    {
    }


    Container(f input,
                      i extensionRegistry) throws n
    {
        try
        {
            // initFields runs before the loop, so a value that is never read keeps the default
            // instance its type's getDefaultInstance() gives, not null.
            initFields();
            boolean done = false;
            while (!done) {
                // Zero ends the loop; unmatched values go to the inherited a, whose false result
                // also ends it.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The local builder is named header and shadows the field, so the field is
                        // reached as this.header throughout this case.
                        HeaderBuilder2 header = null;
                        // A builder is taken only when header was already read; on the first
                        // occurrence the builder stays null and the parsed value is stored as is.
                        if ((presenceBits & 0x00000001) == 0x00000001) {
                            header = this.header.toBuilder();
                        }
                        this.header = (IdNameMessage) input.a(IdNameMessage.PARSER,
                                extensionRegistry);
                        // On a repeat, the newly parsed value goes to the earlier value's builder
                        // through a, and that builder's d() result replaces the field.
                        if (header != null) {
                            header.a(this.header);
                            this.header = header.d();
                        }
                        // The bit is set only after the field is stored, so if input.a throws, the
                        // presence bits still show the state before this value.
                        presenceBits |= 0x00000001;
                        break;
                    }
                    // Cases 18, 26, 34 and 42 repeat the header steps for metadata, settings,
                    // options and extras, using bits 2, 4, 8 and 16.
                    case 18: {
                        DisplayConfigBuilder subBuilder = null;
                        if ((presenceBits & 0x00000002) == 0x00000002) {
                            subBuilder = metadata.toBuilder();
                        }
                        metadata = (DisplayConfig) input.a(DisplayConfig.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(metadata);
                            metadata = subBuilder.d();
                        }
                        presenceBits |= 0x00000002;
                        break;
                    }
                    case 26: {
                        FlagMessageBuilder subBuilder = null;
                        if ((presenceBits & 0x00000004) == 0x00000004) {
                            subBuilder = settings.toBuilder();
                        }
                        settings = (FlagMessage) input.a(FlagMessage.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(settings);
                            settings = subBuilder.d();
                        }
                        presenceBits |= 0x00000004;
                        break;
                    }
                    case 34: {
                        DisplayRequestBuilder subBuilder = null;
                        if ((presenceBits & 0x00000008) == 0x00000008) {
                            subBuilder = options.toBuilder();
                        }
                        options = (DisplayRequest) input.a(DisplayRequest.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(options);
                            options = subBuilder.d();
                        }
                        presenceBits |= 0x00000008;
                        break;
                    }
                    case 42: {
                        ExtrasBuilder subBuilder = null;
                        if ((presenceBits & 0x00000010) == 0x00000010) {
                            subBuilder = extras.toBuilder();
                        }
                        extras = (StringPairMessage) input.a(StringPairMessage.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(extras);
                            extras = subBuilder.d();
                        }
                        presenceBits |= 0x00000010;
                        break;
                    }
                }
            }
        }
        catch (n e)
        {
            throw e.a(this);
        }
        catch (java.io.IOException e)
        {
            // IOException is rewrapped as n carrying the same message before leaving.
            throw new n(
                    e.getMessage()).a(this);
        }
        finally
        {
            // c() runs after parsing whether it finished or failed.
            c();
        }
    }

    public static ContainerBuilder newBuilder()
    {
        return ContainerBuilder.create();
    }

    public static ContainerBuilder newBuilder(Container prototype)
    {
        // The prototype goes to a new builder's a; that call's result is returned.
        return newBuilder().a(prototype);
    }

    public ContainerBuilder toBuilder()
    {
        return newBuilder(this);
    }

    public static Container getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Called from the static block and from the parsing constructor before any value is read.
     */
    private void initFields()
    {
        header = IdNameMessage.getDefaultInstance();
        metadata = DisplayConfig.getDefaultInstance();
        settings = FlagMessage.getDefaultInstance();
        options = DisplayRequest.getDefaultInstance();
        extras = StringPairMessage.getDefaultInstance();
    }

    /**
     * -1 until e() first runs; then 1 or 0, reused on every later call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only metadata is checked, and only when its bit is set; header, settings, options and
        // extras never affect the answer. Metadata absent gives true; metadata present whose own
        // e() is false gives a cached false.
        if (hasMetadata()) {
            if (!getMetadata().e()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Stays -1 until d() first runs; the total stored then is never cleared in this class.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public void a(g output) throws java.io.IOException
    {
        // d() runs first for its caching side effect; its return value is discarded.
        d();
        // Values go out in order 1 to 5, whatever order they were read in.
        if ((presenceBits & 0x00000001) == 0x00000001)
            output.a(1, header);
        if ((presenceBits & 0x00000002) == 0x00000002)
            output.a(2, metadata);
        if ((presenceBits & 0x00000004) == 0x00000004)
            output.a(3, settings);
        if ((presenceBits & 0x00000008) == 0x00000008)
            output.a(4, options);
        if ((presenceBits & 0x00000010) == 0x00000010)
            output.a(5, extras);
    }

    @Override
    public int d()
    {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Absent fields add nothing, so a Container with presenceBits 0 totals 0 and caches 0.
        if ((presenceBits & 0x00000001) == 0x00000001)
            size += g.b(1, header);

        if ((presenceBits & 0x00000002) == 0x00000002)
            size += g.b(2, metadata);

        if ((presenceBits & 0x00000004) == 0x00000004)
            size += g
                    .b(3, settings);

        if ((presenceBits & 0x00000008) == 0x00000008)
            size += g
                    .b(4, options);

        if ((presenceBits & 0x00000010) == 0x00000010)
            size += g
                    .b(5, extras);

        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasHeader()
    {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public boolean hasMetadata()
    {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    public boolean hasSettings()
    {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }

    public boolean hasOptions()
    {
        return ((presenceBits & 0x00000008) == 0x00000008);
    }

    public boolean hasExtras()
    {
        return ((presenceBits & 0x00000010) == 0x00000010);
    }
}
