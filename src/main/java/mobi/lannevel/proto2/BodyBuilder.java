package mobi.lannevel.proto2;

public final class BodyBuilder extends com.google.a.k {
    private int bitField0;
    private Object name = "";
    private LaunchTarget target = LaunchTarget.ACTIVITY;

    static BodyBuilder create() {
        return new BodyBuilder();
    }

    public BodyBuilder mergeFrom(LaunchRequest other) {
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            name = other.name;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            target = other.target;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public BodyBuilder setMessage(String value) {
        bitField0 |= 0x00000001;
        name = value;
        return this;
    }

    public BodyBuilder setTarget(LaunchTarget value) {
        bitField0 |= 0x00000002;
        target = value;
        return this;
    }

    @Override
    public LaunchRequest build() {
        LaunchRequest result = new LaunchRequest(this);
        result.name = name;
        result.target = target;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public LaunchRequest buildPartial() {
        return build();
    }
}
