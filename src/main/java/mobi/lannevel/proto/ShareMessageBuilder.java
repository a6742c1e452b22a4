package mobi.lannevel.proto;

public final class ShareMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean enabled_;

    private ShareMessageBuilder() {
    }

    static ShareMessageBuilder create() {
        return new ShareMessageBuilder();
    }

    public ShareMessageBuilder mergeFrom(final ToggleRequest other) {
        if (other == ToggleRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasEnabled()) {
            enabled_ = other.enabled_;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public ShareMessageBuilder a(final ToggleRequest other) {
        return mergeFrom(other);
    }

    @Override
    public ToggleRequest build() {
        final ToggleRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ToggleRequest buildPartial() {
        final ToggleRequest result = new ToggleRequest(this);
        result.enabled_ = enabled_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public ToggleRequest d() {
        return buildPartial();
    }
}
