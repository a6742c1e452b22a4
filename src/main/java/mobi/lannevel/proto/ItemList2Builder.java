package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2Builder extends
        com.google.a.k {
    private List items = Collections.emptyList();

    private ItemList2Builder() {
    }

    static ItemList2Builder create() {
        return new ItemList2Builder();
    }

    public ItemList2Builder mergeFrom(final ItemList2 other) {
        if (other == ItemList2.getDefaultInstance()) {
            return this;
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
            } else {
                final List merged = new ArrayList(items);
                merged.addAll(other.items);
                items = Collections.unmodifiableList(merged);
            }
        }
        return this;
    }

    public ItemList2Builder a(final ItemList2 other) {
        return mergeFrom(other);
    }

    @Override
    public ItemList2 build() {
        final ItemList2 result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ItemList2 buildPartial() {
        final ItemList2 result = new ItemList2(this);
        result.items = items;
        return result;
    }

    public ItemList2 d() {
        return buildPartial();
    }
}
