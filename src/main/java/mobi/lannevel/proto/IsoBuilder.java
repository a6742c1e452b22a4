package mobi.lannevel.proto;

public final class IsoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int value;

    private IsoBuilder() {
    }

    static IsoBuilder create() {
        return new IsoBuilder();
    }

    public IsoBuilder mergeFrom(final Iso other) {
        if (other == Iso.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue()) {
            value = other.value;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public IsoBuilder a(final Iso other) {
        return mergeFrom(other);
    }

    @Override
    public Iso build() {
        final Iso result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Iso buildPartial() {
        final Iso result = new Iso(this);
        result.value = value;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Iso d() {
        return buildPartial();
    }
}
