/*
 * Wraps one optional MediaItem as field 1, tracked by a single presence bit. The parsing
 * constructor reads each field 1 occurrence through MediaItem.PARSER. When an item was already
 * read, it merges the new item into the earlier one through a MediaItemBuilder. With no field 1 in
 * the input, the item stays the MediaItem default instance set by initFields. a(output) writes the
 * item only when the bit is set, after d() has cached the size.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class MediaItemHolder extends com.google.a.j implements MediaItemHolderOrBuilder {
    public static com.google.a.w PARSER = new MediaItemHolderParser();
    private static final MediaItemHolder defaultInstance = new MediaItemHolder(true);
    int bits;
    MediaItem item;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    MediaItemHolder(com.google.a.k builder) {
        super(builder);
    }

    private MediaItemHolder(boolean noInit) {
    }

    MediaItemHolder(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int wireTag = input.a();
                    switch (wireTag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // A repeated occurrence is merged into the item parsed before it.
                            MediaItemBuilder itemBuilder;
                            // The bit is set only after an occurrence is handled, so the first one
                            // takes the null path and keeps the parsed item as it is. With two
                            // occurrences A then B, the result is A's builder with B merged into
                            // it.
                            if ((this.bits & 1) == 1) {
                                itemBuilder = this.item.toBuilder();
                            } else {
                                itemBuilder = null;
                            }
                            this.item = (MediaItem) input.a(MediaItem.PARSER, extensionRegistry);
                            if (itemBuilder != null) {
                                itemBuilder.a(this.item);
                                this.item = itemBuilder.d();
                            }
                            this.bits |= 1;
                            break;
                        }
                        default:
                            if (!a(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                // An IOException is replaced by a com.google.a.n built from its message alone.
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                c();
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught Throwable itself, so this throw statement never
            // completes.
            throw sneakyThrow(thrown);
        }
    }

    private void initFields() {
        // Uses MediaItem's shared default, so getItem does not return null after initFields,
        // including on this class's own default instance.
        this.item = MediaItem.getDefaultInstance();
    }

    public static MediaItemHolder getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaItemHolderBuilder newBuilder() {
        return MediaItemHolderBuilder.create();
    }

    public static MediaItemHolderBuilder newBuilder(MediaItemHolder mediaItemHolder) {
        return newBuilder().a(mediaItemHolder);
    }

    public MediaItem getItem() {
        return this.item;
    }

    /**
     * After parsing, this is true only when at least one field 1 was read; otherwise getItem
     * returns the default item.
     */
    public boolean hasItem() {
        return (this.bits & 1) == 1;
    }

    @Override
    public final boolean e() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (state == 1) {
            return true;
        } else {
            return false;
        }
    }

    public MediaItemHolderBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if ((this.bits & 1) == 1) {
            output.a(1, this.item);
        }
    }

    @Override
    public int d() {
        // Stays cached after the first call. Only field 1 contributes, so an instance without an
        // item has size 0 and writes nothing.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bits & 1) == 1) {
                size = 0 + com.google.a.g.b(1, this.item);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    // Rethrows checked parse exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
