package mobi.lannevel.proto2;

public final class ContentEventBuilder extends com.google.a.k {
    private int bitField0_;
    private AppList content = AppList.getDefaultInstance();

    static ContentEventBuilder create() {
        return new ContentEventBuilder();
    }

    public ContentEventBuilder a(ContentEvent other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            content = (bitField0_ & 0x00000001) == 0x00000001
                    ? content.toBuilder().mergeFrom(other.content).build() : other.content;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public ContentEvent build() {
        ContentEvent result = new ContentEvent(this);
        result.content = content;
        result.bitField0_ = bitField0_;
        return result;
    }
}
