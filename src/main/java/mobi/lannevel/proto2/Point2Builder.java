package mobi.lannevel.proto2;

public final class Point2Builder extends com.google.a.k {
    private int bitField0_;
    private int xCoordinate = 0;
    private int yCoordinate = 0;

    static Point2Builder create() {
        return new Point2Builder();
    }

    public Point2Builder a(Point2 other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            xCoordinate = other.xCoordinate;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            yCoordinate = other.yCoordinate;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public Point2 build() {
        Point2 result = new Point2(this);
        result.xCoordinate = xCoordinate;
        result.yCoordinate = yCoordinate;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Point2 f() {
        return build();
    }
}
