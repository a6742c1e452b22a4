/*
 * Holds a record of thirteen singular fields and three repeated ones, parsed from tagged input by
 * the constructor and written back by a(output) in field-number order from 1 to 16. Each singular
 * field has a presence bit in bits. The repeated fields labels, extras and entries have no bit and
 * are written whenever they are non-empty. String fields are kept as Object and converted on first
 * use by their Bytes getters, which store the result back. d() computes and caches the encoded
 * size, and a(output) calls it first. MediaItemHolder parses this type through PARSER, and entries
 * holds MediaLabel messages.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaItem extends com.google.a.j implements MediaItemOrBuilder {
    public static com.google.a.w PARSER = new MediaItemParser();
    private static final MediaItem defaultInstance = new MediaItem(true);
    /**
     * Presence bits cover singular fields only, so bit values do not follow field numbers. Level
     * is field 5 but bit 4, id is field 11 but bit 0x80, and source is field 16 but bit 0x1000.
     */
    int bits;
    /**
     * Field 1, which getPendingCount returns and hasCode tests for presence.
     */
    int code;
    /**
     * Field 7 holds MediaLabel messages parsed through MediaLabel.PARSER. It is empty by default
     * and becomes an unmodifiable list after a parse that reads at least one entry.
     */
    List entries;
    com.google.a.p extras;
    int id;
    int level;
    com.google.a.p labels;
    /**
     * Each Object string field holds a String until its Bytes getter replaces it with the
     * converted com.google.a.d value.
     */
    Object note;
    int offset;
    Object path;
    int priority;
    int rank;
    Object source;
    int status;
    Object tag;
    Object title;
    Object validifyCode;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until d() first runs and is never reset afterwards, so no field may change once the
     * size has been computed.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    MediaItem(com.google.a.k builder) {
        super(builder);
    }

    private MediaItem(boolean noInit) {
    }

    MediaItem(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            initFields();
            // Marks the repeated fields that were replaced by mutable lists while parsing.
            int mutableBits = 0;
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number times eight plus the wire type. 8 is field 1 as
                    // a varint, 18 is field 2 length-delimited, and 130 is field 16
                    // length-delimited.
                    int wireTag = input.a();
                    switch (wireTag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bits |= 1;
                            this.code = input.f();
                            break;
                        case 18:
                            this.bits |= 2;
                            this.title = input.h();
                            break;
                        case 26:
                            // The first label replaces the shared com.google.a.o.a default from
                            // initFields with a fresh list, so values are never added to the
                            // shared default. Later labels reuse the fresh list.
                            if ((mutableBits & 4) != 4) {
                                this.labels = new com.google.a.o();
                                mutableBits |= 4;
                            }
                            this.labels.a(input.h());
                            break;
                        case 34:
                            if ((mutableBits & 8) != 8) {
                                this.extras = new com.google.a.o();
                                mutableBits |= 8;
                            }
                            this.extras.a(input.h());
                            break;
                        case 40:
                            this.bits |= 4;
                            this.level = input.f();
                            break;
                        case 50:
                            this.bits |= 8;
                            this.tag = input.h();
                            break;
                        case 58:
                            // 0x40 and 64 are the same value. This mask is separate from bits, so
                            // sharing the value that bits uses for offset causes no conflict.
                            if ((mutableBits & 0x40) != 64) {
                                this.entries = new ArrayList<>();
                                mutableBits |= 0x40;
                            }
                            // Each occurrence of field 7 parses one whole MediaLabel and appends
                            // it, so entries keep their input order.
                            this.entries.add(input.a(MediaLabel.PARSER, extensionRegistry));
                            break;
                        case 66:
                            this.bits |= 0x10;
                            this.note = input.h();
                            break;
                        case 72:
                            this.bits |= 0x20;
                            this.rank = input.f();
                            break;
                        case 80:
                            this.bits |= 0x40;
                            this.offset = input.f();
                            break;
                        case 88:
                            this.bits |= 0x80;
                            this.id = input.f();
                            break;
                        case 96:
                            this.bits |= 0x100;
                            this.status = input.f();
                            break;
                        case 104:
                            this.bits |= 0x200;
                            this.priority = input.f();
                            break;
                        case 114:
                            this.bits |= 0x400;
                            this.path = input.h();
                            break;
                        case 122:
                            this.bits |= 0x800;
                            this.validifyCode = input.h();
                            break;
                        case 130:
                            this.bits |= 0x1000;
                            this.source = input.h();
                            break;
                        default:
                            // Any tag not listed goes to the inherited a(...); a false result
                            // stops parsing just as tag 0 does.
                            if (!a(input, extensionRegistry, wireTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                // The finally block runs both on normal completion and when an exception is
                // thrown, so a list created during parsing is wrapped on every exit path. Lists
                // left at their initFields defaults are not touched.
                if ((mutableBits & 4) == 4) {
                    this.labels = new com.google.a.ad(this.labels);
                }
                if ((mutableBits & 8) == 8) {
                    this.extras = new com.google.a.ad(this.extras);
                }
                if ((mutableBits & 0x40) == 64) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                c();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every field to its empty value without touching bits. It is run only on fresh
     * instances: before parsing, and on the default instance in the static block.
     */
    private void initFields() {
        this.code = 0;
        this.title = "";
        this.labels = com.google.a.o.a;
        this.extras = com.google.a.o.a;
        this.level = 0;
        this.tag = "";
        this.entries = Collections.emptyList();
        this.note = "";
        this.rank = 0;
        this.offset = 0;
        this.id = 0;
        this.status = 0;
        this.priority = 0;
        this.path = "";
        this.validifyCode = "";
        this.source = "";
    }

    /**
     * Shared instance with all defaults and no bits set, filled by the static block after the
     * noInit constructor has run.
     */
    public static MediaItem getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaItemBuilder newBuilder() {
        return MediaItemBuilder.create();
    }

    public static MediaItemBuilder newBuilder(MediaItem mediaItem) {
        return newBuilder().a(mediaItem);
    }

    public int getPendingCount() {
        return this.code;
    }

    public List getExtrasList() {
        return this.extras;
    }

    public int getId() {
        return this.id;
    }

    public int getLevel() {
        return this.level;
    }

    public List getLabelsList() {
        return this.labels;
    }

    /**
     * A String note is converted once and the result is stored back in note, so later calls and
     * a(output) reuse it. A value that is already converted is returned as it is. The other Bytes
     * getters below follow the same pattern.
     */
    public com.google.a.d getNoteBytes() {
        Object obj = this.note;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.note = bytes;
        return bytes;
    }

    public int getOffset() {
        return this.offset;
    }

    public com.google.a.d getPathBytes() {
        Object obj = this.path;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.path = bytes;
        return bytes;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getRank() {
        return this.rank;
    }

    public com.google.a.d getSourceBytes() {
        Object obj = this.source;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.source = bytes;
        return bytes;
    }

    public int getStatus() {
        return this.status;
    }

    public com.google.a.d getTagBytes() {
        Object obj = this.tag;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.tag = bytes;
        return bytes;
    }

    public com.google.a.d getTitleBytes() {
        Object obj = this.title;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.title = bytes;
        return bytes;
    }

    public com.google.a.d getValidifyCodeBytes() {
        Object obj = this.validifyCode;
        if (!(obj instanceof String)) {
            return (com.google.a.d) obj;
        }
        com.google.a.d bytes = com.google.a.d.a((String) obj);
        this.validifyCode = bytes;
        return bytes;
    }

    public boolean hasCode() {
        return (this.bits & 1) == 1;
    }

    public boolean hasId() {
        // 0x80 equals 128; id takes the eighth bit because only singular fields take bits.
        return (this.bits & 0x80) == 128;
    }

    public boolean hasLevel() {
        return (this.bits & 4) == 4;
    }

    public boolean hasNoteBytes() {
        return (this.bits & 0x10) == 16;
    }

    public boolean hasOffset() {
        return (this.bits & 0x40) == 64;
    }

    public boolean hasPathBytes() {
        return (this.bits & 0x400) == 1024;
    }

    public boolean hasPriority() {
        return (this.bits & 0x200) == 512;
    }

    public boolean hasRank() {
        return (this.bits & 0x20) == 32;
    }

    public boolean hasSourceBytes() {
        return (this.bits & 0x1000) == 4096;
    }

    public boolean hasStatus() {
        return (this.bits & 0x100) == 256;
    }

    public boolean hasTagBytes() {
        return (this.bits & 8) == 8;
    }

    public boolean hasTitleBytes() {
        return (this.bits & 2) == 2;
    }

    public boolean hasValidifyCodeBytes() {
        return (this.bits & 0x800) == 2048;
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

    /**
     * Starts a MediaItemBuilder from this instance; MediaItemHolder uses this to merge a repeated
     * item field into the one read before it.
     */
    public MediaItemBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        // Fills the size cache before any field is written.
        d();
        // Fields go out in field-number order, with singular ones only when their bit is set. A
        // zero read from input is written back, while an unset zero is not.
        if ((this.bits & 1) == 1) {
            output.a(1, this.code);
        }
        if ((this.bits & 2) == 2) {
            output.a(2, getTitleBytes());
        }
        // Each label is written as a separate field 3 entry, so an empty list writes nothing.
        for (int i = 0; i < this.labels.size(); i++) {
            output.a(3, this.labels.c(i));
        }
        for (int i2 = 0; i2 < this.extras.size(); i2++) {
            output.a(4, this.extras.c(i2));
        }
        if ((this.bits & 4) == 4) {
            output.a(5, this.level);
        }
        if ((this.bits & 8) == 8) {
            output.a(6, getTagBytes());
        }
        for (int i3 = 0; i3 < this.entries.size(); i3++) {
            output.a(7, (com.google.a.t) this.entries.get(i3));
        }
        if ((this.bits & 0x10) == 16) {
            output.a(8, getNoteBytes());
        }
        if ((this.bits & 0x20) == 32) {
            output.a(9, this.rank);
        }
        if ((this.bits & 0x40) == 64) {
            output.a(10, this.offset);
        }
        if ((this.bits & 0x80) == 128) {
            output.a(11, this.id);
        }
        if ((this.bits & 0x100) == 256) {
            output.a(12, this.status);
        }
        if ((this.bits & 0x200) == 512) {
            output.a(13, this.priority);
        }
        if ((this.bits & 0x400) == 1024) {
            output.a(14, getPathBytes());
        }
        if ((this.bits & 0x800) == 2048) {
            output.a(15, getValidifyCodeBytes());
        }
        if ((this.bits & 0x1000) == 4096) {
            output.a(16, getSourceBytes());
        }
    }

    @Override
    public int d() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            size += com.google.a.g.e(1, this.code);
        }
        if ((this.bits & 2) == 2) {
            size += com.google.a.g.b(2, getTitleBytes());
        }
        // Label and extra elements are summed with the one-argument g.b, and then one byte per
        // element is added for its tag. That byte suffices because tags 26 and 34 are below 128.
        // Three labels add labelsSize plus 3.
        int labelsSize = 0;
        for (int i = 0; i < this.labels.size(); i++) {
            labelsSize += com.google.a.g.b(this.labels.c(i));
        }
        size += labelsSize + getLabelsList().size() * 1;
        int extrasSize = 0;
        for (int i = 0; i < this.extras.size(); i++) {
            extrasSize += com.google.a.g.b(this.extras.c(i));
        }
        size += extrasSize + getExtrasList().size() * 1;
        if ((this.bits & 4) == 4) {
            size += com.google.a.g.e(5, this.level);
        }
        if ((this.bits & 8) == 8) {
            size += com.google.a.g.b(6, getTagBytes());
        }
        // Each entry is sized with its field 7 tag through the two-argument g.b, unlike the
        // strings above.
        for (int i = 0; i < this.entries.size(); i++) {
            size += com.google.a.g.b(7, (com.google.a.t) this.entries.get(i));
        }
        if ((this.bits & 0x10) == 16) {
            size += com.google.a.g.b(8, getNoteBytes());
        }
        if ((this.bits & 0x20) == 32) {
            size += com.google.a.g.e(9, this.rank);
        }
        if ((this.bits & 0x40) == 64) {
            size += com.google.a.g.e(10, this.offset);
        }
        if ((this.bits & 0x80) == 128) {
            size += com.google.a.g.e(11, this.id);
        }
        if ((this.bits & 0x100) == 256) {
            size += com.google.a.g.e(12, this.status);
        }
        if ((this.bits & 0x200) == 512) {
            size += com.google.a.g.e(13, this.priority);
        }
        if ((this.bits & 0x400) == 1024) {
            size += com.google.a.g.b(14, getPathBytes());
        }
        if ((this.bits & 0x800) == 2048) {
            size += com.google.a.g.b(15, getValidifyCodeBytes());
        }
        // Under the protobuf wire format, field 16's tag of 130 is above 127 and needs two varint
        // bytes, while fields 1 to 15 need one.
        if ((this.bits & 0x1000) == 4096) {
            size += com.google.a.g.b(16, getSourceBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Rethrows checked parse exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
