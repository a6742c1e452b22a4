package mobi.lannevel.proto2;

public final class FileEntryBuilder extends com.google.a.k {
    private int bitField0;
    private int kind = 0;
    private Object name = "";
    private Object path = "";
    private Object checksum = "";

    static FileEntryBuilder m() {
        return new FileEntryBuilder();
    }

    public FileEntryBuilder a(FileEntry other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            kind = other.kind;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            name = other.name;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            path = other.path;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            checksum = other.checksum;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public FileEntryBuilder mergeFrom(FileEntry other) {
        return a(other);
    }

    public FileEntryBuilder setStatus(int value) {
        bitField0 |= 0x00000001;
        kind = value;
        return this;
    }

    public FileEntryBuilder setAddress(String value) {
        bitField0 |= 0x00000002;
        name = value;
        return this;
    }

    public FileEntryBuilder setServiceUuid(String value) {
        bitField0 |= 0x00000004;
        path = value;
        return this;
    }

    public FileEntryBuilder setCharacteristicUuid(String value) {
        bitField0 |= 0x00000008;
        checksum = value;
        return this;
    }

    @Override
    public FileEntry build() {
        FileEntry result = new FileEntry(this);
        result.kind = kind;
        result.name = name;
        result.path = path;
        result.checksum = checksum;
        result.bitField0 = bitField0;
        return result;
    }
}
