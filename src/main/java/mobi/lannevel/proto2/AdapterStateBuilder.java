package mobi.lannevel.proto2;

public final class AdapterStateBuilder extends com.google.a.k {
    private int presenceBits;
    private int count = 0;

    static AdapterStateBuilder create() {
        return new AdapterStateBuilder();
    }

    public AdapterStateBuilder mergeFrom(CounterMessage other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            count = other.count;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public AdapterStateBuilder setState(int value) {
        presenceBits |= 0x00000001;
        count = value;
        return this;
    }

    @Override
    public CounterMessage build() {
        CounterMessage result = new CounterMessage(this);
        result.count = count;
        result.presenceBits = presenceBits;
        return result;
    }
}
