package mobi.lannevel.proto2;

public final class IndexedTextBuilder extends com.google.a.k {
    private int bitField0_;
    private int index_ = 0;
    private Object text_ = "";

    static IndexedTextBuilder create() {
        return new IndexedTextBuilder();
    }

    public IndexedTextBuilder mergeFrom(IndexedText other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            index_ = other.index_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            text_ = other.text_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public IndexedTextBuilder setStatus(int value) {
        bitField0_ |= 0x00000001;
        index_ = value;
        return this;
    }

    public IndexedTextBuilder setAddress(String value) {
        bitField0_ |= 0x00000002;
        text_ = value;
        return this;
    }

    @Override
    public IndexedText build() {
        IndexedText result = new IndexedText(this);
        result.index_ = index_;
        result.text_ = text_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
