package mobi.lannevel.proto;

public final class MediaFlagBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean enabled;

    private MediaFlagBuilder() {
    }

    static MediaFlagBuilder create() {
        return new MediaFlagBuilder();
    }

    public MediaFlagBuilder mergeFrom(final MediaFlag other) {
        if (other == MediaFlag.getDefaultInstance()) {
            return this;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public MediaFlagBuilder a(final MediaFlag other) {
        return mergeFrom(other);
    }

    @Override
    public MediaFlag build() {
        final MediaFlag result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MediaFlag buildPartial() {
        final MediaFlag result = new MediaFlag(this);
        result.enabled = enabled;
        result.bits = bitField0_;
        return result;
    }
}
