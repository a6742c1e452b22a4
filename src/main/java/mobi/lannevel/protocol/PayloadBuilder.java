package mobi.lannevel.protocol;

public final class PayloadBuilder extends com.google.a.k {
    private int bitField0;
    private Object data = "";

    static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    public PayloadBuilder mergeFrom(Payload other) {
        if ((other.bitField0 & 0x1) != 0) {
            data = other.data;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public Payload build() {
        Payload result = new Payload(this);
        result.data = data;
        result.bitField0 = bitField0;
        return result;
    }

    public Payload buildPartial() {
        return build();
    }
}
