package mobi.lannevel.proto;

public final class CursorBuilder2 extends
        com.google.a.k {
    private int bitField0_;
    private int position;

    private CursorBuilder2() {
    }

    static CursorBuilder2 create() {
        return new CursorBuilder2();
    }

    public CursorBuilder2 mergeFrom(final Cursor2 other) {
        if (other == Cursor2.getDefaultInstance()) {
            return this;
        }
        if (other.hasPosition()) {
            position = other.position;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public CursorBuilder2 a(final Cursor2 other) {
        return mergeFrom(other);
    }

    @Override
    public Cursor2 build() {
        final Cursor2 result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Cursor2 buildPartial() {
        final Cursor2 result = new Cursor2(this);
        result.position = position;
        result.presenceBits = bitField0_;
        return result;
    }

    public Cursor2 d() {
        return buildPartial();
    }
}
