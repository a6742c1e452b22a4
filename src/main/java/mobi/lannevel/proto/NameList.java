/*
 * Holds a message with a single repeated field of names and converts it to and from the protocol
 * buffer wire format. The stream constructor appends each field 1 entry to names_, d() computes
 * and caches the encoded size, and a(output) writes each entry after calling d(). e() always
 * reports true. PreferencesBuilder supplies builders through newBuilder and toBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.List;

public final class NameList extends
    com.google.a.j implements NameListOrBuilder
{

    // Use NameList.newBuilder() to construct.
    NameList(final com.google.a.k builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }
    private NameList(final boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private static final NameList defaultInstance = new NameList(true);

    static {
        // Sets names_ on the default instance, which the private constructor leaves unset.
        NameList.defaultInstance.initFields();
    }

    public static NameList getDefaultInstance() {
        return NameList.defaultInstance;
    }

    // Reads the fields of a serialized message from the stream.
    NameList(final com.google.a.f input,
        final com.google.a.i extensionRegistry) throws com.google.a.n
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        this.initFields();
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1, length-delimited, and 0 ends the input; any other tag goes to
                // the inherited handler, which ends the loop when it returns false.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The list is allocated on the first name only, so the shared
                        // com.google.a.o.a default is not appended to; repeated names are kept in
                        // order.
                        if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                            this.names_ = new com.google.a.o();
                            mutableBitField0 |= 0x00000001;
                        }
                        this.names_.a(input.h());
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
            // Runs on both success and failure, swapping a list built during this parse for a
            // com.google.a.ad built from it before c().
            if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                this.names_ = new com.google.a.ad(this.names_);
            }
            this.c();
        }
    }

    com.google.a.p names_;

    /**
     * Returns the shared default list when no names were parsed, so the result is empty rather
     * than null.
     */
    public List getNamesList() {
        return this.names_;
    }

    private void initFields() {
        this.names_ = com.google.a.o.a;
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean e() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            // No field is required, so the check always succeeds and is cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(final com.google.a.g output) throws IOException {
        this.d();
        // Writes one field 1 record per name, in list order; an empty list writes nothing.
        for (int i = 0; i < this.names_.size(); i++) {
            output.a(1, this.names_.c(i));
        }
    }

    private int memoizedSerializedSize;

    @Override
    public int d() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // Each tag 10 needs one byte, so the size is the summed entry lengths plus the count:
            // two names with g.b values 5 and 7 give 12 + 2 = 14, and no names give 0.
            int dataSize = 0;
            for (int i = 0; i < this.names_.size(); i++) {
                dataSize += com.google.a.g.b(this.names_.c(i));
            }

            final int size0 = 0 + dataSize + (this.getNamesList().size() * 1);
            this.memoizedSerializedSize = size0;
            return size0;
        }
    }

    public static com.google.a.w PARSER = new NameListParser();

    public static PreferencesBuilder newBuilder() {
        return PreferencesBuilder.create();
    }

    public static PreferencesBuilder newBuilder(
        final NameList prototype)
    {
        // Merges prototype into a fresh builder; toBuilder copies this message the same way.
        return NameList.newBuilder().mergeFrom(prototype);
    }

    public PreferencesBuilder toBuilder() {
        return NameList.newBuilder(this);
    }
}
