package mobi.lannevel.proto2;

public final class FocusMessageBuilder extends com.google.a.k {
    private int bitField0;
    private boolean enabled = false;

    static FocusMessageBuilder create() {
        return new FocusMessageBuilder();
    }

    public FocusMessageBuilder mergeFrom(Flag other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            enabled = other.enabled;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public FocusMessageBuilder setCovered(boolean value) {
        bitField0 |= 0x00000001;
        enabled = value;
        return this;
    }

    @Override
    public Flag build() {
        Flag result = new Flag(this);
        result.enabled = enabled;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public Flag buildPartial() {
        return build();
    }
}
