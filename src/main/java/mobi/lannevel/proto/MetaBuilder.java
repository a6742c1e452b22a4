package mobi.lannevel.proto;

public final class MetaBuilder extends
        com.google.a.k {
    private int bitField0_;
    private long firstValue;
    private long secondValue;
    private long thirdValue;

    private MetaBuilder() {
    }

    static MetaBuilder create() {
        return new MetaBuilder();
    }

    public MetaBuilder mergeFrom(final ThreeLongMessage other) {
        if (other == ThreeLongMessage.getDefaultInstance()) {
            return this;
        }
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            firstValue = other.firstValue;
            bitField0_ |= 0x00000001;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            secondValue = other.secondValue;
            bitField0_ |= 0x00000002;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            thirdValue = other.thirdValue;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public MetaBuilder a(final ThreeLongMessage other) {
        return mergeFrom(other);
    }

    @Override
    public ThreeLongMessage build() {
        final ThreeLongMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ThreeLongMessage buildPartial() {
        final ThreeLongMessage result = new ThreeLongMessage(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.bitField0 = bitField0_;
        return result;
    }
}
