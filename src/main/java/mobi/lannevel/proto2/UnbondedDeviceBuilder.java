package mobi.lannevel.proto2;

public final class UnbondedDeviceBuilder extends com.google.a.k {
    private int presenceBits;
    private Object text = "";

    static UnbondedDeviceBuilder create() {
        return new UnbondedDeviceBuilder();
    }

    public UnbondedDeviceBuilder mergeFrom(TextMessage other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            text = other.text;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public UnbondedDeviceBuilder setAddress(String value) {
        presenceBits |= 0x00000001;
        text = value;
        return this;
    }

    @Override
    public TextMessage build() {
        TextMessage result = new TextMessage(this);
        result.text = text;
        result.presenceBits = presenceBits;
        return result;
    }
}
