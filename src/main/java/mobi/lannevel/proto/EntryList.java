/*
 * Holds a repeated list of PageData messages as field 1, filled either from a builder or by the
 * parsing constructor reading tags from a stream. Parsing collects entries into a fresh ArrayList
 * and wraps it unmodifiable in the finally block, so even a parse that throws leaves a read-only
 * list. e() checks each entry, a(output) writes them, and d() computes their encoded size. e() and
 * d() cache their results in fields that start at -1 and are never reset here, so the message must
 * not change after either is first called.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryList extends

    com.google.a.j implements EntryListOrBuilder {
    public static com.google.a.w PARSER = new EntryListParser();
    private static final EntryList DEFAULT_INSTANCE;
    static {
        // Built with the constructor that skips setup, then given its fields by initFields(). The
        // result is a shared instance whose list is the empty list.
        DEFAULT_INSTANCE = new EntryList(true);
        DEFAULT_INSTANCE.initFields();
    }


    /**
     * -1 means not yet checked, 0 means a check failed, and 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Any other value is the byte count d() returned earlier.
     */
    private int memoizedSerializedSize = -1;


    EntryList(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Does no field setup itself; the static block calls initFields() right after using it.
     */
    private EntryList(boolean noInit) {
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the defaults set by initFields() and overwrites them with whatever the stream
     * holds.
     */
    EntryList(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        // Bit 1 records whether entries has been swapped for a growable ArrayList. The empty list
        // from initFields() is immutable, so calling add on it would throw
        // UnsupportedOperationException.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 marks the end of input. Tag 10 is (1 << 3) | 2, which is field 1 carried
                // as a length-delimited value.
                int tag = input.a();
                switch (tag) {
                    case 0:
                    done = true;
                    break;
                    default:
                        // Any other tag is handed to a(...), and the loop stops when that call
                        // returns false.
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    break;
                    case 10:
                        if (!((mutable_bitField0_ & 1) == 1)) {
                            entries = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        // Repeated occurrences of tag 10 append entries in the order they are
                        // read, so three tag-10 records give a list of size 3.
                        entries.add(input.a(PageData.PARSER, extensionRegistry));
                    break;
                }
            }
        } 
        catch (com.google.a.n e) {
              throw e.a(this);
        } 
        catch (IOException e) {
              throw new com.google.a.n(e.getMessage()).a(this);
        } 
        finally {
            // Runs even when parsing throws. It wraps only a list this constructor created,
            // because the default empty list is already immutable.
            if (((mutable_bitField0_ & 1) == 1)) {
                entries = Collections.unmodifiableList(entries);
            }
            c();
        }
    }



    // repeated PageData entries = 1;
    List entries;

    /**
     * After parsing or for the default instance, the returned list is unmodifiable, so callers
     * cannot add to it.
     */
    public List getEntriesList() {
      return entries;
  }
    public int getEntriesCount() { return entries.size(); }
    public PageData getEntries(int index) {
        // The cast relies on every element being a PageData. An index outside
        // 0..getEntriesCount()-1 throws from List.get.
        return (PageData) entries.get(index);
    }

    private void initFields() {
        entries = Collections.emptyList();
    }

   @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            for (int i = 0; i < getEntriesCount(); i++) {
                if (!getEntries(i).e()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
        return true;

        }
    }

   @Override
    public void a(com.google.a.g output)
        throws IOException {
        // Called for its side effect, so the total size is cached before any bytes are written.
        d();
        for (int i = 0; i < entries.size(); i++) {
            // Each entry is written as field 1, in list order, which is the same order parsing
            // read them in.
            output.a(1, (com.google.a.t) entries.get(i));
        }

    }


    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < entries.size(); i++) {
            size += com.google.a.g
                .b(1, (com.google.a.t) entries.get(i));
        }

        memoizedSerializedSize = size;
        return size;
    }



    public static LockMessageBuilder newBuilder() {
        return LockMessageBuilder.create();
    }
    public static LockMessageBuilder newBuilderFrom(EntryList prototype) {
        // A fresh builder receives the prototype through a(...). toBuilder() below does the same
        // with this message.
        return newBuilder().a(prototype);
    }
    public LockMessageBuilder toBuilder() { return newBuilderFrom(this); }



}
