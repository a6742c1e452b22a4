package mobi.lannevel.proto;

public final class HeaderBuilder2 extends
        com.google.a.k {
    private int bitField0_;
    private int id_;
    private Object name_ = "";

    private HeaderBuilder2() {
    }

    static HeaderBuilder2 create() {
        return new HeaderBuilder2();
    }

    public HeaderBuilder2 mergeFrom(final IdNameMessage other) {
        if (other == IdNameMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            id_ = other.id_;
            bitField0_ |= 0x00000001;
        }
        if (other.hasName()) {
            name_ = other.name_;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public HeaderBuilder2 a(final IdNameMessage other) {
        return mergeFrom(other);
    }

    @Override
    public IdNameMessage build() {
        final IdNameMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public IdNameMessage buildPartial() {
        final IdNameMessage result = new IdNameMessage(this);
        result.id_ = id_;
        result.name_ = name_;
        result.bitField0 = bitField0_;
        return result;
    }

    public IdNameMessage d() {
        return buildPartial();
    }
}
