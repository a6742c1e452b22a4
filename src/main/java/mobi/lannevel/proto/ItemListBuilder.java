package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends
        com.google.a.k {
    private List items = Collections.emptyList();

    private ItemListBuilder() {
    }

    static ItemListBuilder create() {
        return new ItemListBuilder();
    }

    public ItemListBuilder mergeFrom(final ItemList other) {
        if (other == ItemList.getDefaultInstance()) {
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

    public ItemListBuilder a(final ItemList other) {
        return mergeFrom(other);
    }

    @Override
    public ItemList build() {
        final ItemList result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ItemList buildPartial() {
        final ItemList result = new ItemList(this);
        result.items = items;
        return result;
    }

    public ItemList d() {
        return buildPartial();
    }
}
