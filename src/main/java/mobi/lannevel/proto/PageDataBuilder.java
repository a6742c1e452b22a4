package mobi.lannevel.proto;

public final class PageDataBuilder extends
        com.google.a.k {
    private int bitField0_;
    private ProfileRecord header_ = ProfileRecord.getDefaultInstance();
    private Object label_ = "";
    private Object name_ = "";
    private Object source_ = "";
    private Object origin_ = "";
    private boolean locked_;
    private boolean hidden_;
    private Object path_ = "";
    private Object category_ = "";
    private Object description_ = "";
    private Object tags_ = "";

    private PageDataBuilder() {
    }

    static PageDataBuilder create() {
        return new PageDataBuilder();
    }

    public PageDataBuilder mergeFrom(final PageData other) {
        if (other == PageData.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && header_ != ProfileRecord.getDefaultInstance()) {
                header_ = header_.toBuilder().mergeFrom(other.header_).buildPartial();
            } else {
                header_ = other.header_;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasLabel()) {
            label_ = other.label_;
            bitField0_ |= 0x00000002;
        }
        if (other.hasName()) {
            name_ = other.name_;
            bitField0_ |= 0x00000004;
        }
        if (other.hasSource()) {
            source_ = other.source_;
            bitField0_ |= 0x00000008;
        }
        if (other.hasOrigin()) {
            origin_ = other.origin_;
            bitField0_ |= 0x00000010;
        }
        if (other.hasLocked()) {
            locked_ = other.locked_;
            bitField0_ |= 0x00000020;
        }
        if (other.hasHidden()) {
            hidden_ = other.hidden_;
            bitField0_ |= 0x00000040;
        }
        if (other.hasPath()) {
            path_ = other.path_;
            bitField0_ |= 0x00000080;
        }
        if (other.hasCategory()) {
            category_ = other.category_;
            bitField0_ |= 0x00000100;
        }
        if (other.hasDescription()) {
            description_ = other.description_;
            bitField0_ |= 0x00000200;
        }
        if (other.hasTags()) {
            tags_ = other.tags_;
            bitField0_ |= 0x00000400;
        }
        return this;
    }

    public PageDataBuilder a(final PageData other) {
        return mergeFrom(other);
    }

    @Override
    public PageData build() {
        final PageData result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageData buildPartial() {
        final PageData result = new PageData(this);
        result.header_ = header_;
        result.label_ = label_;
        result.name_ = name_;
        result.source_ = source_;
        result.origin_ = origin_;
        result.locked_ = locked_;
        result.hidden_ = hidden_;
        result.path_ = path_;
        result.category_ = category_;
        result.description_ = description_;
        result.tags_ = tags_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public PageData d() {
        return buildPartial();
    }
}
