package mobi.lannevel.proto2;

public final class ThreeIntValuesBuilder extends com.google.a.k {
    private int bitField0_;
    private int firstValue_ = 0;
    private int secondValue_ = 0;
    private int thirdValue_ = 0;

    static ThreeIntValuesBuilder create() {
        return new ThreeIntValuesBuilder();
    }

    public ThreeIntValuesBuilder mergeFrom(ThreeIntValues other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            firstValue_ = other.firstValue_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            secondValue_ = other.secondValue_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            thirdValue_ = other.thirdValue_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ThreeIntValuesBuilder a(ThreeIntValues other) {
        return mergeFrom(other);
    }

    @Override
    public ThreeIntValues build() {
        ThreeIntValues result = new ThreeIntValues(this);
        result.firstValue_ = firstValue_;
        result.secondValue_ = secondValue_;
        result.thirdValue_ = thirdValue_;
        result.bitField0_ = bitField0_;
        return result;
    }

    public ThreeIntValues f() {
        return build();
    }
}
