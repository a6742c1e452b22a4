package mobi.lannevel.proto2;

public final class CountBuilder extends com.google.a.k {
    private int bitField0_;
    private int count = 0;

    static CountBuilder create() {
        return new CountBuilder();
    }

    public CountBuilder mergeFrom(Count other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            count = other.count;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public CountBuilder a(Count other) {
        return mergeFrom(other);
    }

    public CountBuilder setCount(int value) {
        count = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    public Count build() {
        Count result = new Count(this);
        result.count = count;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Count f() {
        return build();
    }
}
