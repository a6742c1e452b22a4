package mobi.lannevel.proto;

public final class FilterBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object firstValue = "";
    private Object secondValue = "";
    private Object thirdValue = "";

    private FilterBuilder() {
    }

    static FilterBuilder create() {
        return new FilterBuilder();
    }

    public FilterBuilder mergeFrom(final ThreeStringMessage other) {
        if (other == ThreeStringMessage.getDefaultInstance()) {
            return this;
        }
        if (other.getFirstIsSet()) {
            firstValue = other.firstValue;
            bitField0_ |= 0x00000001;
        }
        if (other.getSecondIsSet()) {
            secondValue = other.secondValue;
            bitField0_ |= 0x00000002;
        }
        if (other.getThirdIsSet()) {
            thirdValue = other.thirdValue;
            bitField0_ |= 0x00000004;
        }
        return this;
    }

    public FilterBuilder a(final ThreeStringMessage other) {
        return mergeFrom(other);
    }

    @Override
    public ThreeStringMessage build() {
        final ThreeStringMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ThreeStringMessage buildPartial() {
        final ThreeStringMessage result = new ThreeStringMessage(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.bitField0 = bitField0_;
        return result;
    }
}
