package mobi.lannevel.proto2;

public final class RecordBuilder2 extends com.google.a.k {
    private int bitField;
    private Object name = "";
    private int version = 0;
    private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

    static RecordBuilder2 create() {
        return new RecordBuilder2();
    }

    public RecordBuilder2 mergeFrom(Record2 other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            version = other.version;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            payload = other.payload;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public Record2 build() {
        Record2 result = new Record2(this);
        result.name = name;
        result.version = version;
        result.payload = payload;
        result.bitField = bitField;
        return result;
    }
}
