package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * an entry of DisplayList: the versions the agent offers for one endpoint,
 * read by EndpointDescriptor (name, and each version as width = major, height = minor)
 * </pre>
 */
public final class DisplayItem extends
        com.google.a.j {
    private DisplayItem(final boolean noInit) {
    }

    private static final DisplayItem defaultInstance = new DisplayItem(true);

    static {
        defaultInstance.initFields();
    }

    public static DisplayItem getDefaultInstance() {
        return defaultInstance;
    }

    DisplayItem(final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        initFields();
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                case 10: {
                    bitField0_ |= 0x00000001;
                    name = input.h();
                    break;
                }
                case 18: {
                    if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                        items = new ArrayList();
                        mutableBitField0 |= 0x00000002;
                    }
                    items.add(input.a(Dimensions.PARSER, extensionRegistry));
                    break;
                }
                default: {
                    if (!a(input, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (final com.google.a.n e) {
            throw e.a(this);
        } catch (final IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                items = Collections.unmodifiableList(items);
            }
            c();
        }
    }

    public static com.google.a.w PARSER = new DisplayItemParser();

    int bitField0_;

    // Holds either a String or a com.google.a.d, converted lazily on access.
    Object name;

    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getName() {
        final Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.a.d bs = (com.google.a.d) ref;
            String s;
            s = bs.e();
            if (bs.f()) {
                name = s;
            }
            return s;
        }
    }

    public com.google.a.d getNameBytes() {
        final Object ref = name;
        if (ref instanceof String) {
            final com.google.a.d b = com.google.a.d
                    .a((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.a.d) ref;
        }
    }

    List items;

    public List getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    private void initFields() {
        name = "";
        items = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(final com.google.a.g output)
            throws IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, getNameBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            output.a(2, (com.google.a.t) items.get(i));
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
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.b(1, getNameBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            size += com.google.a.g.b(2, (com.google.a.t) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }
}
