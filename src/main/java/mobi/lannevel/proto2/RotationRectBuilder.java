package mobi.lannevel.proto2;

public final class RotationRectBuilder extends com.google.a.k {
    private int bitField0_;
    private Rotation rotation_ = Rotation.Rotation_0;
    private FloatQuad rect_ = FloatQuad.getDefaultInstance();

    static RotationRectBuilder create() {
        return new RotationRectBuilder();
    }

    public RotationRectBuilder setRotation(Rotation value) {
        rotation_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public RotationRectBuilder setRect(FloatQuad value) {
        rect_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    @Override
    public BatchItem build() {
        BatchItem result = new BatchItem(this);
        result.rotation_ = rotation_;
        result.rect_ = rect_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
