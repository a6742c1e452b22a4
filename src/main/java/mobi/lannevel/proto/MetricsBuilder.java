package mobi.lannevel.proto;

public final class MetricsBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object title = "";
    private Object author = "";
    private Object body = "";
    private boolean published;

    private MetricsBuilder() {
    }

    static MetricsBuilder create() {
        return new MetricsBuilder();
    }

    public MetricsBuilder mergeFrom(final TextRecord other) {
        if (other == TextRecord.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            title = other.title;
            bitField0_ |= 0x00000001;
        }
        if (other.hasAuthor()) {
            author = other.author;
            bitField0_ |= 0x00000002;
        }
        if (other.hasBody()) {
            body = other.body;
            bitField0_ |= 0x00000004;
        }
        if (other.hasPublished()) {
            published = other.published;
            bitField0_ |= 0x00000008;
        }
        return this;
    }

    public MetricsBuilder a(final TextRecord other) {
        return mergeFrom(other);
    }

    @Override
    public TextRecord build() {
        final TextRecord result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TextRecord buildPartial() {
        final TextRecord result = new TextRecord(this);
        result.title = title;
        result.author = author;
        result.body = body;
        result.published = published;
        result.bitField = bitField0_;
        return result;
    }
}
