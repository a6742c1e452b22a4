package mobi.lannevel.proto2;

public final class BytesMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private Object value_ = "";

    static BytesMessageBuilder create() {
        return new BytesMessageBuilder();
    }

    public BytesMessageBuilder a(BytesMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            value_ = other.value_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public BytesMessage build() {
        BytesMessage result = new BytesMessage(this);
        result.value_ = value_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public BytesMessage f() {
        return build();
    }
}
