package mobi.lannevel.proto2;

public final class RequestInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private Object name = "";
    private Anchor position = Anchor.CURRENT;
    private int offset = 0;

    static RequestInfoBuilder create() {
        return new RequestInfoBuilder();
    }

    public RequestInfoBuilder mergeFrom(RequestInfo other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            position = other.position;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            offset = other.offset;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public RequestInfoBuilder setName(String value) {
        bitField0_ |= 0x00000001;
        name = value;
        return this;
    }

    @Override
    public RequestInfo build() {
        RequestInfo result = new RequestInfo(this);
        result.name = name;
        result.position = position;
        result.offset = offset;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public RequestInfo buildPartial() {
        return build();
    }
}
