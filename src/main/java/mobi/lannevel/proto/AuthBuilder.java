package mobi.lannevel.proto;

public final class AuthBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object title = "";
    private Object author = "";
    private Object body = "";
    private int rank;
    private com.google.a.d extra = com.google.a.d.a;

    private AuthBuilder() {
    }

    static AuthBuilder create() {
        return new AuthBuilder();
    }

    public AuthBuilder mergeFrom(final ExtendedTextRecord other) {
        if (other == ExtendedTextRecord.getDefaultInstance()) {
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
        if (other.hasRank()) {
            rank = other.rank;
            bitField0_ |= 0x00000008;
        }
        if (other.hasExtra()) {
            extra = other.extra;
            bitField0_ |= 0x00000010;
        }
        return this;
    }

    public AuthBuilder a(final ExtendedTextRecord other) {
        return mergeFrom(other);
    }

    @Override
    public ExtendedTextRecord build() {
        final ExtendedTextRecord result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ExtendedTextRecord buildPartial() {
        final ExtendedTextRecord result = new ExtendedTextRecord(this);
        result.title = title;
        result.author = author;
        result.body = body;
        result.rank = rank;
        result.extra = extra;
        result.bitField = bitField0_;
        return result;
    }
}
