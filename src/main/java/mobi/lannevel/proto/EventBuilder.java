package mobi.lannevel.proto;

public final class EventBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object title = "";
    private Object url = "";
    private Object summary = "";
    private Object author = "";
    private int pages;
    private com.google.a.d extra = com.google.a.d.a;

    private EventBuilder() {
    }

    static EventBuilder create() {
        return new EventBuilder();
    }

    public EventBuilder mergeFrom(final PageInfo other) {
        if (other == PageInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            title = other.title;
            bitField0_ |= 0x00000001;
        }
        if (other.hasUrl()) {
            url = other.url;
            bitField0_ |= 0x00000002;
        }
        if (other.hasSummary()) {
            summary = other.summary;
            bitField0_ |= 0x00000004;
        }
        if (other.hasAuthor()) {
            author = other.author;
            bitField0_ |= 0x00000008;
        }
        if (other.hasPages()) {
            pages = other.pages;
            bitField0_ |= 0x00000010;
        }
        if (other.hasExtra()) {
            extra = other.extra;
            bitField0_ |= 0x00000020;
        }
        return this;
    }

    public EventBuilder a(final PageInfo other) {
        return mergeFrom(other);
    }

    @Override
    public PageInfo build() {
        final PageInfo result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageInfo buildPartial() {
        final PageInfo result = new PageInfo(this);
        result.title = title;
        result.url = url;
        result.summary = summary;
        result.author = author;
        result.pages = pages;
        result.extra = extra;
        result.bitField0_ = bitField0_;
        return result;
    }
}
