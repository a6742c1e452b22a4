/*
 * Holds a list of nested entries, one for each case 10 met in the stream constructor, parsed with
 * EntryMessage.PARSER and kept in stream order. The list starts as the shared empty list, is
 * swapped for a new ArrayList on the first entry, and is made unmodifiable whether reading ends or
 * fails. e() always returns true, and d() and a(output) size and write every entry under number 1,
 * with d() run first. Builders come from HeaderBuilder.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * a message containing a list of entries
 * </pre>
 */
public final class RepeatedEntriesMessage extends com.google.a.j
        implements RepeatedEntriesMessageOrBuilder {
    // Use RepeatedEntriesMessage.newBuilder() to construct.
    RepeatedEntriesMessage(final com.google.a.k builder) {
        super(builder);
    }
    /**
     * Leaves entries null until the static block runs initFields on the default instance, whose
     * list is then empty.
     */
    private RepeatedEntriesMessage(final boolean noInit) { }

    private static final RepeatedEntriesMessage defaultInstance;
    public static RepeatedEntriesMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        defaultInstance = new RepeatedEntriesMessage(true);
        defaultInstance.initFields();
    }

	public static com.google.a.w PARSER = new RepeatedEntriesMessageParser();

    // reads the entries from a coded input stream, unknown tags go to the base class
    RepeatedEntriesMessage(final com.google.a.f input,
            final com.google.a.i extensionRegistry) {
        try {
            boolean done = false;
            initFields();
            // Bit 1 records that entries now holds a private ArrayList instead of the shared list
            // from initFields; adding to Collections.emptyList() would throw
            // UnsupportedOperationException.
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                {
                                    // Only the first entry allocates; with three entries the list
                                    // is created once and all three are appended in the order
                                    // read.
                                    if ((mutableBitField0 & 1) != 1) {
                                        entries = new ArrayList<>();
                                        mutableBitField0 |= 1;
                                    }
                                    // EntryMessage.PARSER and the registry are passed to input.a,
                                    // and its result is appended as the next entry.
                                    entries.add(input.a(EntryMessage.PARSER, extensionRegistry));
                                    continue;
                                }
                            default:
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (final com.google.a.n e) {
                        throw e.a(this);
                    } catch (final IOException e) {
                        throw new com.google.a.n(e.getMessage()).a(this);
                    }
                } catch (final Throwable e) {
                    // The wrap happens on failure too, so the list left on this object is
                    // read-only on both exit paths; if no entry was read the bit is clear and
                    // entries stays the empty list.
                    if ((mutableBitField0 & 1) == 1) {
                        entries = Collections.unmodifiableList(entries);
                    }
                    c();
                    throw e;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                entries = Collections.unmodifiableList(entries);
            }
            c();
        } catch (final Throwable undeclared) {
            // Checked exceptions escape through sneakyThrow without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // repeated entries
    List entries;

    private void initFields() {
        entries = Collections.emptyList();
    }

	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable t) throws T {
		throw (T) t;
	}

    private byte memoizedIsInitialized = -1;

    @Override
	public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
			return isInitialized == 1;
		}

        // No field is required, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
	public void a(final com.google.a.g output)
            throws IOException {
        // Called only to cache the size before writing.
        d();
        // Each entry is written under number 1 in list order; an empty list writes nothing.
        for (int i=0; i<entries.size(); i++) {
            output.a(1, (com.google.a.t)entries.get(i));
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
	public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
			return size;
		}

        size = 0;
        // The size is the sum of com.google.a.g.b(1, entry) over all entries, 0 for an empty list,
        // cached after the first call.
        for (int i=0; i<entries.size(); i++) {
            size += com.google.a.g.b(1, (com.google.a.t)entries.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

	/** Creates a new builder for this message type. */
    public static HeaderBuilder newBuilder() {
        return HeaderBuilder.create();
    }

	/**
	 * Create a new builder with all fields set to the same values as the
	 * given prototype
	 */
    public static HeaderBuilder newBuilder(final RepeatedEntriesMessage prototype) {
        return newBuilder().a(prototype);
    }

    public HeaderBuilder toBuilder() {
		return newBuilder(this);
	}

}
