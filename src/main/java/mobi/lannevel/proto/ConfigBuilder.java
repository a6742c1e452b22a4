package mobi.lannevel.proto;

public final class ConfigBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object firstValue = "";
    private Object secondValue = "";
    private Object thirdValue = "";
    private Object fourthValue = "";

    private ConfigBuilder() {
    }

    static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder mergeFrom(final FourStringMessage other) {
        if (other == FourStringMessage.getDefaultInstance()) {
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
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            fourthValue = other.fourthValue;
            bitField0_ |= 0x00000008;
        }
        return this;
    }

    public ConfigBuilder a(final FourStringMessage other) {
        return mergeFrom(other);
    }

    @Override
    public FourStringMessage build() {
        final FourStringMessage result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FourStringMessage buildPartial() {
        final FourStringMessage result = new FourStringMessage(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.fourthValue = fourthValue;
        result.bitField0 = bitField0_;
        return result;
    }
}
