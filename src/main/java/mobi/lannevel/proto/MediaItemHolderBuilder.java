package mobi.lannevel.proto;

public final class MediaItemHolderBuilder extends
        com.google.a.k {
    private int bitField0_;
    private MediaItem item = MediaItem.getDefaultInstance();

    private MediaItemHolderBuilder() {
    }

    static MediaItemHolderBuilder create() {
        return new MediaItemHolderBuilder();
    }

    public MediaItemHolderBuilder mergeFrom(final MediaItemHolder other) {
        if (other == MediaItemHolder.getDefaultInstance()) {
            return this;
        }
        if (other.hasItem()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && item != MediaItem.getDefaultInstance()) {
                item = item.toBuilder().mergeFrom(other.item).buildPartial();
            } else {
                item = other.item;
            }
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public MediaItemHolderBuilder a(final MediaItemHolder other) {
        return mergeFrom(other);
    }

    @Override
    public MediaItemHolder build() {
        final MediaItemHolder result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MediaItemHolder buildPartial() {
        final MediaItemHolder result = new MediaItemHolder(this);
        result.item = item;
        result.bits = bitField0_;
        return result;
    }
}
