package mobi.lannevel.proto2;

import java.io.IOException;

/** An item of a Batch: the area the local keyboard takes up in one rotation. */
public final class BatchItem extends com.google.a.j {
    public static com.google.a.w PARSER = new BatchItemParser();
    private static final BatchItem defaultInstance = new BatchItem(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0_;
    // optional .Rotation rotation = 1;
    Rotation rotation_;
    // optional .FloatQuad rect = 2;
    FloatQuad rect_;

    static {
        defaultInstance.initFields();
    }

    BatchItem(com.google.a.k builder) {
        super(builder);
    }

    private BatchItem(boolean noInit) {
    }

    BatchItem(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        Rotation value = Rotation.forNumber(input.j());
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            rotation_ = value;
                        }
                        break;
                    }
                    case 18: {
                        rect_ = (FloatQuad) input.a(FloatQuad.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static BatchItem getDefaultInstance() {
        return defaultInstance;
    }

    public static RotationRectBuilder newBuilder() {
        return RotationRectBuilder.create();
    }

    public boolean hasRotation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public Rotation getRotation() {
        return rotation_;
    }

    public boolean hasRect() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public FloatQuad getRect() {
        return rect_;
    }

    private void initFields() {
        rotation_ = Rotation.Rotation_0;
        rect_ = FloatQuad.getDefaultInstance();
    }

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (hasRect() && !getRect().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.c(1, rotation_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, rect_);
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.g(1, rotation_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.b(2, rect_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
