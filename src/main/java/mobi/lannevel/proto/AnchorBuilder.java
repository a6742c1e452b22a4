package mobi.lannevel.proto;

public final class AnchorBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int index;

    private AnchorBuilder() {
    }

    static AnchorBuilder create() {
        return new AnchorBuilder();
    }

    public AnchorBuilder mergeFrom(final Anchor other) {
        if (other == Anchor.getDefaultInstance()) {
            return this;
        }
        if (other.hasIndex()) {
            index = other.index;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public AnchorBuilder a(final Anchor other) {
        return mergeFrom(other);
    }

    @Override
    public Anchor build() {
        final Anchor result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Anchor buildPartial() {
        final Anchor result = new Anchor(this);
        result.index = index;
        result.presenceBits = bitField0_;
        return result;
    }

    public Anchor d() {
        return buildPartial();
    }
}
