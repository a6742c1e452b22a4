package mobi.lannevel.proto;

public final class HeaderMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int flags_;
    private DisplayList options_ = DisplayList.getDefaultInstance();
    private com.google.a.p extras_ = com.google.a.o.a;

    private HeaderMessageBuilder() {
    }

    static HeaderMessageBuilder create() {
        return new HeaderMessageBuilder();
    }

    public HeaderMessageBuilder mergeFrom(final Metadata other) {
        if (other == Metadata.getDefaultInstance()) {
            return this;
        }
        if (other.hasFlags()) {
            flags_ = other.flags_;
            bitField0_ |= 0x00000001;
        }
        if (other.hasOptions()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && options_ != DisplayList.getDefaultInstance()) {
                options_ = options_.toBuilder().mergeFrom(other.options_).buildPartial();
            } else {
                options_ = other.options_;
            }
            bitField0_ |= 0x00000002;
        }
        if (!other.extras_.isEmpty()) {
            if (extras_.isEmpty()) {
                extras_ = other.extras_;
            } else {
                final com.google.a.o merged = new com.google.a.o();
                merged.addAll(extras_);
                merged.addAll(other.extras_);
                extras_ = new com.google.a.ad(merged);
            }
        }
        return this;
    }

    public HeaderMessageBuilder a(final Metadata other) {
        return mergeFrom(other);
    }

    @Override
    public Metadata build() {
        final Metadata result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Metadata buildPartial() {
        final Metadata result = new Metadata(this);
        result.flags_ = flags_;
        result.options_ = options_;
        result.extras_ = extras_;
        result.bitField0 = bitField0_;
        return result;
    }

    public Metadata d() {
        return buildPartial();
    }
}
