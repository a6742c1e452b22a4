/*
 * Holds a message with an optional integer flags_, an optional DisplayList options_ and a repeated
 * extras_ list, and converts it to and from the protocol buffer wire format. The stream
 * constructor fills these by tag, and bitField0 marks whether the first two are present. d()
 * computes and caches the encoded size, a(output) writes the fields in field order after calling
 * d(), and e() always reports true. HeaderMessageBuilder supplies builders.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.List;

public final class Metadata extends
    com.google.a.j implements MetadataOrBuilder
{

    // Use Metadata.newBuilder() to construct.
    Metadata(final com.google.a.k builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }
    private Metadata(final boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private static final Metadata defaultInstance = new Metadata(true);

    static {
        // Fills the default instance, which the private constructor leaves unset; it must run
        // after defaultInstance is assigned.
        Metadata.defaultInstance.initFields();
    }

    public static Metadata getDefaultInstance() {
        return Metadata.defaultInstance;
    }

    // Reads the fields of a serialized message from the stream.
    Metadata(final com.google.a.f input,
        final com.google.a.i extensionRegistry) throws com.google.a.n
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        this.initFields();
        // Local bit 0x4 records that extras_ has been replaced by a new com.google.a.o during this
        // parse.
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with the varint wire type; a later occurrence overwrites an
                    // earlier one, unlike options_, which is merged.
                    case 8:
                        this.bitField0 |= 0x00000001;
                        this.flags_ = input.i();
                        break;
                    case 18: {
                        DisplayListBuilder subBuilder = null;
                        // A second options record is merged into the first through
                        // DisplayListBuilder rather than replacing it.
                        if ((this.bitField0 & 0x00000002) == 0x00000002) {
                            subBuilder = this.options_.toBuilder();
                        }
                        this.options_ = (DisplayList)input.a(
                            DisplayList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.options_);
                            this.options_ = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x00000002;
                        break;
                    }
                    case 26:
                        // The list is allocated on the first extra only, so the shared
                        // com.google.a.o.a from initFields is not appended to; every further
                        // extra, duplicates included, is added in order.
                        if ((mutableBitField0 & 0x00000004) != 0x00000004) {
                            this.extras_ = new com.google.a.o();
                            mutableBitField0 |= 0x00000004;
                        }
                        this.extras_.a(input.h());
                        break;
                    default:
                        if (!this.a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // Runs on success and failure alike, replacing a list built during this parse with a
            // com.google.a.ad built from it before c() is called.
            if ((mutableBitField0 & 0x00000004) == 0x00000004) {
                this.extras_ = new com.google.a.ad(this.extras_);
            }
            this.c();
        }
    }

    /**
     * Bit 0x1 means flags_ is present and bit 0x2 means options_ is present; extras_ has no bit.
     */
    int bitField0;
    int flags_;

    public boolean hasFlags() {
        return (this.bitField0 & 0x00000001) == 0x00000001;
    }

    /**
     * Returns 0 when the field was absent, the same as an explicit 0; hasFlags separates the two
     * cases.
     */
    public int getFlags() {
        return this.flags_;
    }

    DisplayList options_;

    public boolean hasOptions() {
        return (this.bitField0 & 0x00000002) == 0x00000002;
    }

    public DisplayList getOptions() {
        return this.options_;
    }

    com.google.a.p extras_;

    public List getExtrasList() {
        return this.extras_;
    }

    private void initFields() {
        this.flags_ = 0;
        this.options_ = DisplayList.getDefaultInstance();
        this.extras_ = com.google.a.o.a;
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean e() {
        // No field is required, so the first call caches 1 and every call returns true.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(final com.google.a.g output) throws IOException {
        this.d();
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            output.b(1, this.flags_);
        }

        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            output.a(2, this.options_);
        }

        // Each extra becomes its own field 3 record, in list order.
        for (int i = 0; i < this.extras_.size(); i++) {
            output.a(3, this.extras_.c(i));
        }
    }

    private int memoizedSerializedSize;

    @Override
    public int d() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int size0 = 0;
            if ((this.bitField0 & 0x00000001) == 0x00000001) {
                size0 += com.google.a.g.f(1, this.flags_);
            }

            if ((this.bitField0 & 0x00000002) == 0x00000002) {
                size0 += com.google.a.g.b(2, this.options_);
            }

            // dataSize sums the lengths of the extras without their tags. Each field 3 tag is 26,
            // which fits in one byte, so one byte is added per entry. For example, three extras
            // whose g.b values are 4, 4 and 6 give 14 + 3 = 17.
            int dataSize = 0;
            for (int i = 0; i < this.extras_.size(); i++) {
                dataSize += com.google.a.g.b(this.extras_.c(i));
            }

            size0 += dataSize + (this.getExtrasList().size() * 1);
            this.memoizedSerializedSize = size0;
            return size0;
        }
    }

    public static com.google.a.w PARSER = new MetadataParser();

    public static HeaderMessageBuilder newBuilder() {
        return HeaderMessageBuilder.create();
    }

    public static HeaderMessageBuilder newBuilder(final Metadata prototype) {
        return Metadata.newBuilder().mergeFrom(prototype);
    }

    public HeaderMessageBuilder toBuilder() {
        return Metadata.newBuilder(this);
    }
}
