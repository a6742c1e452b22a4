/*
 * Message holding a repeated field 1 of Dimensions messages, read one per occurrence of tag 10 and
 * written back in list order. The parsing constructor grows its own ArrayList and wraps it as
 * unmodifiable when reading ends. The default instance holds an empty list. d() caches the total
 * size, and a(output) calls it before writing.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CameraDataResponse extends
        com.google.a.j implements
        CameraDataResponseOrBuilder {
    CameraDataResponse(final com.google.a.k builder) {
        super(builder);
        // These memo fields have no initializers in this class, so each constructor sets -1. At
        // the default 0, e() would return false and d() would return 0.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private CameraDataResponse(final boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private static final CameraDataResponse defaultInstance = new CameraDataResponse(
            true);

    static {
        defaultInstance.initFields();
    }

    public static CameraDataResponse getDefaultInstance() {
        return defaultInstance;
    }

    CameraDataResponse(final com.google.a.f input,
            final com.google.a.i extensionRegistry)
            throws com.google.a.n {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Local bit 0 tracks whether this parse has allocated its own list yet, so the empty list
        // from initFields is replaced only on the first element.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence adds one
                // element, so three occurrences give a three-item list.
                case 10: {
                    if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                        items = new java.util.ArrayList<Dimensions>();
                        mutable_bitField0_ |= 0x00000001;
                    }
                    items.add(input
                            .a(Dimensions.PARSER, extensionRegistry));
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
            // Done in finally so even a failed parse leaves an unmodifiable list; skipped when no
            // element was read, which keeps the empty list.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            c();
        }
    }

    public static com.google.a.w PARSER = new CameraDataResponseParser();

    List items;

    /**
     * For parsed and default messages the returned list cannot be modified.
     */
    public List getItemList() {
        return items;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    private byte memoizedIsInitialized;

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
            throws java.io.IOException {
        d();
        // One field-1 entry per element, in list order.
        for (int i = 0; i < items.size(); i++) {
            output.a(1, (com.google.a.t) items.get(i));
        }
    }

    private int memoizedSerializedSize;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Sums com.google.a.g.b(1, item) over every element; an empty list gives 0.
        for (int i = 0; i < items.size(); i++) {
            size += com.google.a.g.b(1,
                    (com.google.a.t) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MeteringInfoBuilder newBuilder() {
        return MeteringInfoBuilder.create();
    }

    public static MeteringInfoBuilder newBuilder(
            final CameraDataResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public MeteringInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
