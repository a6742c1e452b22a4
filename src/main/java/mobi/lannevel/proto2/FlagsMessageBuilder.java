package mobi.lannevel.proto2;

public final class FlagsMessageBuilder extends com.google.a.k {
    private int presenceBits;
    private boolean active = false;
    private boolean visible = false;

    static FlagsMessageBuilder create() {
        return new FlagsMessageBuilder();
    }

    public FlagsMessageBuilder mergeFrom(FlagsMessage other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            active = other.active;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            visible = other.visible;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    @Override
    public FlagsMessage build() {
        FlagsMessage result = new FlagsMessage(this);
        result.active = active;
        result.visible = visible;
        result.presenceBits = presenceBits;
        return result;
    }
}
