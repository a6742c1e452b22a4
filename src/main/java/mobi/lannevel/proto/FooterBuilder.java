package mobi.lannevel.proto;

public final class FooterBuilder extends
        com.google.a.k {
    private int bitField0_;
    private long value;

    private FooterBuilder() {
    }

    static FooterBuilder create() {
        return new FooterBuilder();
    }

    public FooterBuilder mergeFrom(final Timestamp other) {
        if (other == Timestamp.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value = other.value;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    @Override
    public Timestamp build() {
        final Timestamp result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Timestamp buildPartial() {
        final Timestamp result = new Timestamp(this);
        result.value = value;
        result.bitField = bitField0_;
        return result;
    }
}
