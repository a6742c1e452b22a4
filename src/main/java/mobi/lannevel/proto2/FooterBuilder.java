package mobi.lannevel.proto2;

public final class FooterBuilder extends com.google.a.k {
    private int bitField0;
    private com.google.a.d payload = com.google.a.d.a;

    static FooterBuilder create() {
        return new FooterBuilder();
    }

    public FooterBuilder mergeFrom(DataMessage other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            payload = other.payload;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public FooterBuilder setData(com.google.protobuf.ByteString value) {
        // com.google.a.d has no public constructor: the string list wraps the bytes in one
        com.google.a.o bytes = new com.google.a.o();
        bytes.add(value);
        bitField0 |= 0x00000001;
        payload = bytes.c(0);
        return this;
    }

    @Override
    public DataMessage build() {
        DataMessage result = new DataMessage(this);
        result.payload = payload;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public DataMessage buildPartial() {
        return build();
    }
}
