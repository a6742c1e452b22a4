/*
 * Holds a message with one optional Size header and two repeated lists of Size entries, folders
 * and files, and converts it to and from the protocol buffer wire format. The stream constructor
 * fills the fields tag by tag, and bitField0 records whether a header was seen. e() checks that
 * the required content is present, d() computes and caches the encoded size, and a(output) writes
 * the fields in field-number order after calling d(). Builders come from DeviceMessageBuilder
 * through newBuilder and toBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DirectoryListing extends
    com.google.a.j implements DirectoryListingOrBuilder
{

    // Use DirectoryListing.newBuilder() to construct.
    DirectoryListing(final com.google.a.k builder) {
        super(builder);
        // Both memo fields start at -1, meaning not yet computed; e() and d() test for -1 before
        // doing any work.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }
    /**
     * Leaves header, folders and files unset; only the default instance is built this way, and the
     * static block below fills its fields with initFields.
     */
    private DirectoryListing(final boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private static final DirectoryListing defaultInstance =
        new DirectoryListing(true);

    static {
        // Runs after defaultInstance is assigned, because static initializers execute in textual
        // order; without it the default instance would hold null fields and getFoldersCount would
        // fail with a NullPointerException.
        DirectoryListing.defaultInstance.initFields();
    }

    public static DirectoryListing getDefaultInstance() {
        return DirectoryListing.defaultInstance;
    }

    // Reads the fields of a serialized message from the stream.
    DirectoryListing(final com.google.a.f input,
        final com.google.a.i extensionRegistry) throws com.google.a.n
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Defaults are set first so that absent fields read as the Size default instance or an
        // empty list rather than null.
        this.initFields();
        // Local bits 0x2 and 0x4 record whether folders and files have been replaced by a fresh
        // ArrayList during this parse; they are separate from bitField0, which tracks only header
        // presence.
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type, so 10, 18
                // and 26 are fields 1, 2 and 3 as length-delimited values, and 0 marks the end of
                // input.
                final int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        SizeBuilder subBuilder = null;
                        // If a header already arrived earlier in the stream, the new one is merged
                        // into it: two header records in one message yield a single Size built
                        // from the first with the second merged over it, rather than the second
                        // replacing the first.
                        if ((this.bitField0 & 0x00000001) == 0x00000001) {
                            subBuilder = this.header.toBuilder();
                        }
                        this.header =
                            (Size)input.a(Size.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x00000001;
                        break;
                    }
                    case 18:
                        // The ArrayList is created only on the first folder, so the shared empty
                        // list from initFields is never appended to; later folders, duplicates
                        // included, are added in stream order.
                        if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                            this.folders = new ArrayList<>();
                            mutableBitField0 |= 0x00000002;
                        }
                        this.folders.add(
                            input.a(Size.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutableBitField0 & 0x00000004) != 0x00000004) {
                            this.files = new ArrayList<>();
                            mutableBitField0 |= 0x00000004;
                        }
                        this.files.add(
                            input.a(Size.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags go to the inherited handler; a false result ends the loop
                        // the same way tag 0 does.
                        if (!this.a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            // Plain I/O failures are rethrown as com.google.a.n, so callers see a single exception
            // type.
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            // Runs whether parsing succeeds or throws, so any list built during this parse is made
            // read-only before the constructor exits.
            if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                this.folders = Collections.unmodifiableList(this.folders);
            }
            if ((mutableBitField0 & 0x00000004) == 0x00000004) {
                this.files = Collections.unmodifiableList(this.files);
            }
            this.c();
        }
    }

    /**
     * Bit 0x1 is set when a header was read; folders and files have no presence bit and are known
     * only by their size.
     */
    int bitField0;
    Size header;

    public boolean hasHeader() {
        return (this.bitField0 & 0x00000001) == 0x00000001;
    }

    /**
     * Not null after parsing: an absent header returns Size's default instance, so use hasHeader
     * to tell absence apart.
     */
    public Size getHeader() {
        return this.header;
    }

    List folders;

    public List getFoldersList() {
        return this.folders;
    }

    public int getFoldersCount() {
        return this.folders.size();
    }

    public Size getFolders(final int index) {
        return (Size)this.folders.get(index);
    }

    List files;

    public List getFilesList() {
        return this.files;
    }

    public int getFilesCount() {
        return this.files.size();
    }

    public Size getFiles(final int index) {
        return (Size)this.files.get(index);
    }

    private void initFields() {
        this.header = Size.getDefaultInstance();
        this.folders = Collections.emptyList();
        this.files = Collections.emptyList();
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean e() {
        // -1 means not yet checked, 0 false and 1 true; the result is stored on the first call so
        // later calls skip the walk.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasHeader()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.getHeader().e()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            for (int i = 0; i < this.getFoldersCount(); i++) {
                if (!this.getFolders(i).e()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            for (int i = 0; i < this.getFilesCount(); i++) {
                if (!this.getFiles(i).e()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(final com.google.a.g output) throws IOException {
        // Calls d() first so this message's memoized size is filled before any field is written.
        this.d();
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            output.a(1, this.header);
        }

        // Each list element is written as its own field 2 or field 3 record, in list order, so an
        // empty list writes nothing.
        for (int i = 0; i < this.folders.size(); i++) {
            output.a(2, (com.google.a.t)this.folders.get(i));
        }

        for (int i = 0; i < this.files.size(); i++) {
            output.a(3, (com.google.a.t)this.files.get(i));
        }
    }

    private int memoizedSerializedSize;

    @Override
    public int d() {
        // Computed once and cached in memoizedSerializedSize. The sum follows the same conditions
        // as a(output): the header counts only when bit 0x1 is set, then one term is added per
        // folder and per file.
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int size0 = 0;
            if ((this.bitField0 & 0x00000001) == 0x00000001) {
                size0 += com.google.a.g.b(1, this.header);
            }

            for (int i = 0; i < this.folders.size(); i++) {
                size0 +=
                    com.google.a.g.b(2, (com.google.a.t)this.folders
                        .get(i));
            }

            for (int i = 0; i < this.files.size(); i++) {
                size0 +=
                    com.google.a.g.b(3, (com.google.a.t)this.files.get(i));
            }

            this.memoizedSerializedSize = size0;
            return size0;
        }
    }

    public static com.google.a.w PARSER = new DirectoryListingParser();

    public static DeviceMessageBuilder newBuilder() {
        return DeviceMessageBuilder.create();
    }

    public static DeviceMessageBuilder newBuilder(
        final DirectoryListing prototype)
    {
        // Starts from an empty builder and merges prototype into it; toBuilder uses this to copy
        // the current message.
        return DirectoryListing.newBuilder().mergeFrom(prototype);
    }

    public DeviceMessageBuilder toBuilder() {
        return DirectoryListing.newBuilder(this);
    }
}
