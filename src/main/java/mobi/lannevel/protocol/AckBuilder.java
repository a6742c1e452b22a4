package mobi.lannevel.protocol;

public final class AckBuilder extends com.google.a.k {
    private int bitField0;
    private Object data = "";

    static AckBuilder create() {
        return new AckBuilder();
    }

    public AckBuilder mergeFrom(Ack other) {
        if ((other.bitField0 & 0x1) != 0) {
            data = other.data;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public Ack build() {
        Ack result = new Ack(this);
        result.data = data;
        result.bitField0 = bitField0;
        return result;
    }

    public Ack buildPartial() {
        return build();
    }
}
