package mobi.lannevel.proto2;

public final class SignalStrengthBuilder extends com.google.a.k {
    private int presenceBits;
    private boolean available = false;
    private int signalStrength = -200;
    private boolean valid = false;

    static SignalStrengthBuilder create() {
        return new SignalStrengthBuilder();
    }

    public SignalStrengthBuilder a(SignalStrength2 other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            available = other.available;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            signalStrength = other.signalStrength;
        }
        if ((other.presenceBits & 0x00000004) == 0x00000004) {
            valid = other.valid;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public SignalStrengthBuilder setAvailable(boolean value) {
        presenceBits |= 0x00000001;
        available = value;
        return this;
    }

    public SignalStrengthBuilder setSignalStrength(int value) {
        presenceBits |= 0x00000002;
        signalStrength = value;
        return this;
    }

    public SignalStrengthBuilder setValid(boolean value) {
        presenceBits |= 0x00000004;
        valid = value;
        return this;
    }

    @Override
    public SignalStrength2 build() {
        SignalStrength2 result = new SignalStrength2(this);
        result.available = available;
        result.signalStrength = signalStrength;
        result.valid = valid;
        result.presenceBits = presenceBits;
        return result;
    }

    public SignalStrength2 f() {
        return build();
    }
}
