package mobi.lannevel.proto2;

public final class ItemDetailBuilder extends com.google.a.k {
    private int bitField0_;
    private int kind = 0;
    private Position2 detail = Position2.getDefaultInstance();

    static ItemDetailBuilder create() {
        return new ItemDetailBuilder();
    }

    public ItemDetailBuilder mergeFrom(ItemDetail other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            kind = other.kind;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            detail = (bitField0_ & 0x00000002) == 0x00000002
                    ? detail.toBuilder().mergeFrom(other.detail).build() : other.detail;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ItemDetailBuilder a(ItemDetail other) {
        return mergeFrom(other);
    }

    @Override
    public ItemDetail build() {
        ItemDetail result = new ItemDetail(this);
        result.kind = kind;
        result.detail = detail;
        result.bitField0_ = bitField0_;
        return result;
    }

    public ItemDetail f() {
        return build();
    }
}
