package mobi.lannevel.proto;

public final class DisplayRequestBuilder extends
        com.google.a.k {
    private int bitField0_;
    private com.google.a.d name = com.google.a.d.a;

    private DisplayRequestBuilder() {
    }

    static DisplayRequestBuilder create() {
        return new DisplayRequestBuilder();
    }

    public DisplayRequestBuilder mergeFrom(final DisplayRequest other) {
        if (other == DisplayRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            name = other.name;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public DisplayRequestBuilder a(final DisplayRequest other) {
        return mergeFrom(other);
    }

    @Override
    public DisplayRequest build() {
        final DisplayRequest result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DisplayRequest buildPartial() {
        final DisplayRequest result = new DisplayRequest(this);
        result.name = name;
        result.bitField0 = bitField0_;
        return result;
    }

    public DisplayRequest d() {
        return buildPartial();
    }
}
