package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int code;
    private Object title = "";
    private com.google.a.p labels = com.google.a.o.a;
    private com.google.a.p extras = com.google.a.o.a;
    private int level;
    private Object tag = "";
    private List entries = Collections.emptyList();
    private Object note = "";
    private int rank;
    private int offset;
    private int id;
    private int status;
    private int priority;
    private Object path = "";
    private Object validifyCode = "";
    private Object source = "";

    private MediaItemBuilder() {
    }

    static MediaItemBuilder create() {
        return new MediaItemBuilder();
    }

    public MediaItemBuilder mergeFrom(final MediaItem other) {
        if (other == MediaItem.getDefaultInstance()) {
            return this;
        }
        if (other.hasCode()) {
            code = other.code;
            bitField0_ |= 0x00000001;
        }
        if ((other.bits & 0x00000002) == 0x00000002) {
            title = other.title;
            bitField0_ |= 0x00000002;
        }
        if (!other.labels.isEmpty()) {
            if (labels.isEmpty()) {
                labels = other.labels;
            } else {
                final com.google.a.o merged = new com.google.a.o();
                merged.addAll(labels);
                merged.addAll(other.labels);
                labels = new com.google.a.ad(merged);
            }
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
            } else {
                final com.google.a.o merged = new com.google.a.o();
                merged.addAll(extras);
                merged.addAll(other.extras);
                extras = new com.google.a.ad(merged);
            }
        }
        if (other.hasLevel()) {
            level = other.level;
            bitField0_ |= 0x00000004;
        }
        if ((other.bits & 0x00000008) == 0x00000008) {
            tag = other.tag;
            bitField0_ |= 0x00000008;
        }
        if (!other.entries.isEmpty()) {
            if (entries.isEmpty()) {
                entries = other.entries;
            } else {
                final List merged = new ArrayList(entries);
                merged.addAll(other.entries);
                entries = Collections.unmodifiableList(merged);
            }
        }
        if ((other.bits & 0x00000010) == 0x00000010) {
            note = other.note;
            bitField0_ |= 0x00000010;
        }
        if (other.hasRank()) {
            rank = other.rank;
            bitField0_ |= 0x00000020;
        }
        if (other.hasOffset()) {
            offset = other.offset;
            bitField0_ |= 0x00000040;
        }
        if (other.hasId()) {
            id = other.id;
            bitField0_ |= 0x00000080;
        }
        if (other.hasStatus()) {
            status = other.status;
            bitField0_ |= 0x00000100;
        }
        if (other.hasPriority()) {
            priority = other.priority;
            bitField0_ |= 0x00000200;
        }
        if ((other.bits & 0x00000400) == 0x00000400) {
            path = other.path;
            bitField0_ |= 0x00000400;
        }
        if ((other.bits & 0x00000800) == 0x00000800) {
            validifyCode = other.validifyCode;
            bitField0_ |= 0x00000800;
        }
        if ((other.bits & 0x00001000) == 0x00001000) {
            source = other.source;
            bitField0_ |= 0x00001000;
        }
        return this;
    }

    public MediaItemBuilder a(final MediaItem other) {
        return mergeFrom(other);
    }

    @Override
    public MediaItem build() {
        final MediaItem result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MediaItem buildPartial() {
        final MediaItem result = new MediaItem(this);
        result.code = code;
        result.title = title;
        result.labels = labels;
        result.extras = extras;
        result.level = level;
        result.tag = tag;
        result.entries = entries;
        result.note = note;
        result.rank = rank;
        result.offset = offset;
        result.id = id;
        result.status = status;
        result.priority = priority;
        result.path = path;
        result.validifyCode = validifyCode;
        result.source = source;
        result.bits = bitField0_;
        return result;
    }

    public MediaItem d() {
        return buildPartial();
    }
}
