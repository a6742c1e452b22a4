package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockMessageBuilder extends
        com.google.a.k {
    private List entries = Collections.emptyList();

    private LockMessageBuilder() {
    }

    static LockMessageBuilder create() {
        return new LockMessageBuilder();
    }

    public LockMessageBuilder mergeFrom(final EntryList other) {
        if (other == EntryList.getDefaultInstance()) {
            return this;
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
        return this;
    }

    public LockMessageBuilder a(final EntryList other) {
        return mergeFrom(other);
    }

    @Override
    public EntryList build() {
        final EntryList result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EntryList buildPartial() {
        final EntryList result = new EntryList(this);
        result.entries = entries;
        return result;
    }

    public EntryList d() {
        return buildPartial();
    }
}
