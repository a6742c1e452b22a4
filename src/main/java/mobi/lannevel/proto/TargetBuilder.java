package mobi.lannevel.proto;

public final class TargetBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object firstValue = "";
    private Object secondValue = "";
    private Object thirdValue = "";

    private TargetBuilder() {
    }

    static TargetBuilder create() {
        return new TargetBuilder();
    }

    public TargetBuilder mergeFrom(final TextTripleMessage other) {
        if (other == TextTripleMessage.getDefaultInstance()) {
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

    public TargetBuilder a(final TextTripleMessage other) {
        return mergeFrom(other);
    }

    @Override
    public TextTripleMessage build() {
        final TextTripleMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TextTripleMessage buildPartial() {
        final TextTripleMessage result = new TextTripleMessage(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.bitField0 = bitField0_;
        return result;
    }
}
