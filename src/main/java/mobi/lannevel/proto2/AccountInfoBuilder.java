package mobi.lannevel.proto2;

public final class AccountInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private int value = 0;

    static AccountInfoBuilder create() {
        return new AccountInfoBuilder();
    }

    public AccountInfoBuilder mergeFrom(CounterValue other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            value = other.value;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public CounterValue build() {
        CounterValue result = new CounterValue(this);
        result.value = value;
        result.bitField0_ = bitField0_;
        return result;
    }
}
