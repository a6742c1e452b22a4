package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderBuilder extends
        com.google.a.k {
    private List entries = Collections.emptyList();

    private HeaderBuilder() {
    }

    static HeaderBuilder create() {
        return new HeaderBuilder();
    }

    public HeaderBuilder mergeFrom(final RepeatedEntriesMessage other) {
        if (other == RepeatedEntriesMessage.getDefaultInstance()) {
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

    public HeaderBuilder a(final RepeatedEntriesMessage other) {
        return mergeFrom(other);
    }

    @Override
    public RepeatedEntriesMessage build() {
        final RepeatedEntriesMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RepeatedEntriesMessage buildPartial() {
        final RepeatedEntriesMessage result = new RepeatedEntriesMessage(this);
        result.entries = entries;
        return result;
    }

    public RepeatedEntriesMessage d() {
        return buildPartial();
    }
}
