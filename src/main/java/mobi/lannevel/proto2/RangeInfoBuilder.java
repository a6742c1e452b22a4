package mobi.lannevel.proto2;

public final class RangeInfoBuilder extends com.google.a.k {
    private int bitField0;
    private int start = 0;
    private int end = 0;

    static RangeInfoBuilder i() {
        return new RangeInfoBuilder();
    }

    public RangeInfoBuilder setStart(int value) {
        bitField0 |= 0x00000001;
        start = value;
        return this;
    }

    public RangeInfoBuilder setEnd(int value) {
        bitField0 |= 0x00000002;
        end = value;
        return this;
    }

    public RangeInfoBuilder setMajor(int value) {
        return setStart(value);
    }

    public RangeInfoBuilder setMinor(int value) {
        return setEnd(value);
    }

    @Override
    public RangeInfo build() {
        RangeInfo result = new RangeInfo(this);
        result.start = start;
        result.end = end;
        result.bitField0 = bitField0;
        return result;
    }
}
