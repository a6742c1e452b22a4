package mobi.lannevel.proto;

public final class PageHeaderBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object title = "";
    private Object subtitle = "";
    private Object note = "";

    private PageHeaderBuilder() {
    }

    static PageHeaderBuilder create() {
        return new PageHeaderBuilder();
    }

    public PageHeaderBuilder mergeFrom(final ProfileRecord other) {
        if (other == ProfileRecord.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            title = other.title;
            bitField0_ |= 0x00000001;
        }
        if (other.hasSubtitle()) {
            subtitle = other.subtitle;
            bitField0_ |= 0x00000002;
        }
        if (other.hasNote()) {
            note = other.note;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public PageHeaderBuilder setTitle(String value) {
        bitField0_ |= 0x00000001;
        title = value;
        return this;
    }

    public PageHeaderBuilder setSubtitle(String value) {
        bitField0_ |= 0x00000002;
        subtitle = value;
        return this;
    }

    public PageHeaderBuilder setNote(String value) {
        bitField0_ |= 0x00000004;
        note = value;
        return this;
    }

    public PageHeaderBuilder a(final ProfileRecord other) {
        return mergeFrom(other);
    }

    @Override
    public ProfileRecord build() {
        final ProfileRecord result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProfileRecord buildPartial() {
        final ProfileRecord result = new ProfileRecord(this);
        result.title = title;
        result.subtitle = subtitle;
        result.note = note;
        result.bitField0 = bitField0_;
        return result;
    }

    public ProfileRecord d() {
        return buildPartial();
    }
}
