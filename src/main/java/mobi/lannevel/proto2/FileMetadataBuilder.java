package mobi.lannevel.proto2;

public final class FileMetadataBuilder extends com.google.a.k {
    private int bitField0;
    private int version = 0;
    private Object name = "";
    private Object path = "";
    private Object digest = "";

    static FileMetadataBuilder m() {
        return new FileMetadataBuilder();
    }

    public FileMetadataBuilder a(FileMetadata other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            version = other.version;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            name = other.name;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            path = other.path;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            digest = other.digest;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public FileMetadataBuilder mergeFrom(FileMetadata other) {
        return a(other);
    }

    public FileMetadataBuilder setStatus(int value) {
        bitField0 |= 0x00000001;
        version = value;
        return this;
    }

    public FileMetadataBuilder setAddress(String value) {
        bitField0 |= 0x00000002;
        name = value;
        return this;
    }

    public FileMetadataBuilder setServiceUuid(String value) {
        bitField0 |= 0x00000004;
        path = value;
        return this;
    }

    public FileMetadataBuilder setCharacteristicUuid(String value) {
        bitField0 |= 0x00000008;
        digest = value;
        return this;
    }

    @Override
    public FileMetadata build() {
        FileMetadata result = new FileMetadata(this);
        result.version = version;
        result.name = name;
        result.path = path;
        result.digest = digest;
        result.bitField0 = bitField0;
        return result;
    }
}
