package mobi.lannevel.proto2;

public final class StepBuilder extends com.google.a.k {
    private int bitField;
    private Object label = "";
    private int index = 0;

    static StepBuilder create() {
        return new StepBuilder();
    }

    public StepBuilder mergeFrom(Step other) {
        if ((other.bitField & 0x00000001) == 0x00000001) {
            label = other.label;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            index = other.index;
        }
        bitField |= other.bitField;
        return this;
    }

    public StepBuilder setUuid(String value) {
        bitField |= 0x00000001;
        label = value;
        return this;
    }

    public StepBuilder setPermissions(int value) {
        bitField |= 0x00000002;
        index = value;
        return this;
    }

    @Override
    public Step build() {
        Step result = new Step(this);
        result.label = label;
        result.index = index;
        result.bitField = bitField;
        return result;
    }
}
