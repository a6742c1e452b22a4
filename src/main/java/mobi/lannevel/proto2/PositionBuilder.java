package mobi.lannevel.proto2;

public final class PositionBuilder extends com.google.a.k {
    private int bitField;
    private Object name = "";
    private int version = 0;
    private int sequence = 0;
    private int total = 0;
    private int status = 0;

    static PositionBuilder create() {
        return new PositionBuilder();
    }

    public PositionBuilder mergeFrom(Position other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            version = other.version;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            sequence = other.sequence;
        }
        if ((other.bitField & 0x00000008) == 0x00000008) {
            total = other.total;
        }
        if ((other.bitField & 0x00000010) == 0x00000010) {
            status = other.status;
        }
        bitField |= other.bitField;
        return this;
    }

    public PositionBuilder setUuid(String value) {
        bitField |= 0x00000001;
        name = value;
        return this;
    }

    public PositionBuilder setInstanceId(int value) {
        bitField |= 0x00000002;
        version = value;
        return this;
    }

    public PositionBuilder setPermissions(int value) {
        bitField |= 0x00000004;
        sequence = value;
        return this;
    }

    public PositionBuilder setProperties(int value) {
        bitField |= 0x00000008;
        total = value;
        return this;
    }

    public PositionBuilder setWriteType(int value) {
        bitField |= 0x00000010;
        status = value;
        return this;
    }

    @Override
    public Position build() {
        Position result = new Position(this);
        result.name = name;
        result.version = version;
        result.sequence = sequence;
        result.total = total;
        result.status = status;
        result.bitField = bitField;
        return result;
    }
}
