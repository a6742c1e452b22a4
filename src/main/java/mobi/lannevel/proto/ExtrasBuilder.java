package mobi.lannevel.proto;

public final class ExtrasBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object key_ = "";
    private Object value_ = "";

    private ExtrasBuilder() {
    }

    static ExtrasBuilder create() {
        return new ExtrasBuilder();
    }

    public ExtrasBuilder mergeFrom(final StringPairMessage other) {
        if (other == StringPairMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasKey()) {
            key_ = other.key_;
            bitField0_ |= 0x00000001;
        }
        if (other.hasValue()) {
            value_ = other.value_;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public ExtrasBuilder a(final StringPairMessage other) {
        return mergeFrom(other);
    }

    @Override
    public StringPairMessage build() {
        final StringPairMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public StringPairMessage buildPartial() {
        final StringPairMessage result = new StringPairMessage(this);
        result.key_ = key_;
        result.value_ = value_;
        result.bitField0 = bitField0_;
        return result;
    }

    public StringPairMessage d() {
        return buildPartial();
    }
}
