package mobi.lannevel.proto2;

public final class Position2Builder extends com.google.a.k {
    private int bitField0_;
    private int row = 0;
    private int column = 0;

    static Position2Builder create() {
        return new Position2Builder();
    }

    public Position2Builder mergeFrom(Position2 other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            row = other.row;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            column = other.column;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public Position2 build() {
        Position2 result = new Position2(this);
        result.row = row;
        result.column = column;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public Position2 buildPartial() {
        return build();
    }
}
