package mobi.lannevel.proto2;

public final class FloatQuadBuilder extends com.google.a.k {
    private int bitField0_;
    private float x_ = 0F;
    private float y_ = 0F;
    private float z_ = 0F;
    private float w_ = 0F;

    static FloatQuadBuilder create() {
        return new FloatQuadBuilder();
    }

    public FloatQuadBuilder mergeFrom(FloatQuad other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            x_ = other.x_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            y_ = other.y_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            z_ = other.z_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            w_ = other.w_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public FloatQuadBuilder setX(float value) {
        bitField0_ |= 0x00000001;
        x_ = value;
        return this;
    }

    public FloatQuadBuilder setY(float value) {
        bitField0_ |= 0x00000002;
        y_ = value;
        return this;
    }

    public FloatQuadBuilder setZ(float value) {
        bitField0_ |= 0x00000004;
        z_ = value;
        return this;
    }

    public FloatQuadBuilder setW(float value) {
        bitField0_ |= 0x00000008;
        w_ = value;
        return this;
    }

    @Override
    public FloatQuad build() {
        FloatQuad result = new FloatQuad(this);
        result.x_ = x_;
        result.y_ = y_;
        result.z_ = z_;
        result.w_ = w_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
