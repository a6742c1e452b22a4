/*
 * Holds an ordered list of strings under field 1 and moves it to and from a tagged stream. The
 * parsing constructor appends each tag-10 value to a new com.google.a.o and wraps it in
 * com.google.a.ad at the end. e() always passes, and d() and a(output) walk the strings in order.
 */
package mobi.lannevel.protocol;

import java.io.IOException;
import java.util.List;

public final class StringList extends
        com.google.a.j implements ConfigOrBuilder {

    StringList(com.google.a.k builder) {
        super(builder);
    }

    private StringList(boolean noInit) {
    }

    private static final StringList defaultInstance = new StringList(true);

    public static StringList getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Starts as com.google.a.o.a, and in this file only the parsing constructor replaces it, once
     * at least one string arrives.
     */
    com.google.a.p strings;

    /**
     * Returns the field itself as a List, not a copy.
     */
    public List getStrings() {
        return strings;
    }

    private void initFields() {
        strings = com.google.a.o.a;
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // No field is required, so the first call stores 1 and every call returns true, even for
        // an empty list.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        d();
        // Writes each element under field 1 in index order, so an empty list writes nothing.
        for (int i = 0; i < strings.size(); i++) {
            output.a(1, strings.c(i));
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
        {
            // Example: three elements for which g.b gives 6 each make dataSize 18, and the total
            // becomes 18 + 3 = 21.
            int dataSize = 0;
            for (int i = 0; i < strings.size(); i++) {
                dataSize += com.google.a.g
                        .b(strings.c(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getStrings().size();
        }
        memoizedSerializedSize = size;
        return size;
    }
    public static com.google.a.w PARSER = new StringListParser();

    public static StringListBuilder newBuilder() {
        return StringListBuilder.create();
    }

    public static StringListBuilder newBuilder(StringList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public StringListBuilder toBuilder() {
        return newBuilder(this);
    }

    StringList(
            com.google.a.f input,
            com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        int mutable_bitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first tag 10 swaps the shared default for a new com.google.a.o, and
                        // the bit makes later values append to it.
                        if (!((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                            strings = new com.google.a.o();
                            mutable_bitField0 |= 0x00000001;
                        }
                        strings.a(input.h());
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // Wrapping happens in finally, so it occurs even when parsing throws. With no elements
            // read, the default stays unwrapped.
            if (((mutable_bitField0 & 0x00000001) == 0x00000001)) {
                strings = new com.google.a.ad(strings);
            }
            c();
        }
    }

    static {
        // Gives the default instance the shared com.google.a.o.a list after construction.
        defaultInstance.initFields();
    }

}
