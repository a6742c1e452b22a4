package mobi.lannevel.proto;

public final class LayoutBuilder extends
        com.google.a.k {
    private int bitField0_;
    private ItemList itemList = ItemList.getDefaultInstance();

    private LayoutBuilder() {
    }

    static LayoutBuilder create() {
        return new LayoutBuilder();
    }

    public LayoutBuilder mergeFrom(final Layout other) {
        if (other == Layout.getDefaultInstance()) {
            return this;
        }
        if (other.hasItemList()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && itemList != ItemList.getDefaultInstance()) {
                itemList = itemList.toBuilder().mergeFrom(other.itemList).buildPartial();
            } else {
                itemList = other.itemList;
            }
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public LayoutBuilder a(final Layout other) {
        return mergeFrom(other);
    }

    @Override
    public Layout build() {
        final Layout result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Layout buildPartial() {
        final Layout result = new Layout(this);
        result.itemList = itemList;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Layout d() {
        return buildPartial();
    }
}
