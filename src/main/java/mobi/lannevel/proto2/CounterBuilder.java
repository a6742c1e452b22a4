package mobi.lannevel.proto2;

public final class CounterBuilder extends com.google.a.k {
    private int bitField;
    private int count = 0;
    private Object label = "";
    private int limit = 0;

    static CounterBuilder create() {
        return new CounterBuilder();
    }

    public CounterBuilder mergeFrom(Counter other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            count = other.count;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            label = other.label;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            limit = other.limit;
        }
        bitField |= other.bitField;
        return this;
    }

    public CounterBuilder setStatus(int value) {
        bitField |= 0x00000001;
        count = value;
        return this;
    }

    public CounterBuilder setAddress(String value) {
        bitField |= 0x00000002;
        label = value;
        return this;
    }

    @Override
    public Counter build() {
        Counter result = new Counter(this);
        result.count = count;
        result.label = label;
        result.limit = limit;
        result.bitField = bitField;
        return result;
    }
}
