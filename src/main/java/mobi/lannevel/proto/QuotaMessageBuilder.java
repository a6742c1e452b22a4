package mobi.lannevel.proto;

public final class QuotaMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private PageData profile = PageData.getDefaultInstance();
    private ItemList2 itemList = ItemList2.getDefaultInstance();

    private QuotaMessageBuilder() {
    }

    static QuotaMessageBuilder create() {
        return new QuotaMessageBuilder();
    }

    public QuotaMessageBuilder mergeFrom(final ProfileBundle other) {
        if (other == ProfileBundle.getDefaultInstance()) {
            return this;
        }
        if (other.hasProfile()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && profile != PageData.getDefaultInstance()) {
                profile = profile.toBuilder().mergeFrom(other.profile).buildPartial();
            } else {
                profile = other.profile;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasItemList()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && itemList != ItemList2.getDefaultInstance()) {
                itemList = itemList.toBuilder().mergeFrom(other.itemList).buildPartial();
            } else {
                itemList = other.itemList;
            }
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public QuotaMessageBuilder a(final ProfileBundle other) {
        return mergeFrom(other);
    }

    @Override
    public ProfileBundle build() {
        final ProfileBundle result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProfileBundle buildPartial() {
        final ProfileBundle result = new ProfileBundle(this);
        result.profile = profile;
        result.itemList = itemList;
        result.bitField0 = bitField0_;
        return result;
    }

    public ProfileBundle d() {
        return buildPartial();
    }
}
