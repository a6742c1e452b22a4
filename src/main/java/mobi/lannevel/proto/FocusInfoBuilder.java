package mobi.lannevel.proto;

public final class FocusInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private int start;
    private int end;

    private FocusInfoBuilder() {
    }

    static FocusInfoBuilder create() {
        return new FocusInfoBuilder();
    }

    public FocusInfoBuilder mergeFrom(final PageRange other) {
        if (other == PageRange.getDefaultInstance()) {
            return this;
        }
        if (other.hasStart()) {
            start = other.start;
            bitField0_ |= 0x00000001;
        }
        if (other.hasEnd()) {
            end = other.end;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public FocusInfoBuilder a(final PageRange other) {
        return mergeFrom(other);
    }

    @Override
    public PageRange build() {
        final PageRange result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageRange buildPartial() {
        final PageRange result = new PageRange(this);
        result.start = start;
        result.end = end;
        result.presenceBits = bitField0_;
        return result;
    }

    public PageRange d() {
        return buildPartial();
    }
}
