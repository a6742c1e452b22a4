package mobi.lannevel.proto2;

public final class IndexMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private int index_ = 0;

    static IndexMessageBuilder create() {
        return new IndexMessageBuilder();
    }

    public IndexMessageBuilder a(IndexMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            index_ = other.index_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public IndexMessage build() {
        IndexMessage result = new IndexMessage(this);
        result.index_ = index_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public IndexMessage f() {
        return build();
    }
}
