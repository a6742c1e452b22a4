package mobi.lannevel.proto2;

public final class RevisionBuilder extends com.google.a.k {
    private int bitField0_;
    private int value = 0;

    static RevisionBuilder create() {
        return new RevisionBuilder();
    }

    public RevisionBuilder mergeFrom(Revision other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            value = other.value;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public RevisionBuilder a(Revision other) {
        return mergeFrom(other);
    }

    @Override
    public Revision build() {
        Revision result = new Revision(this);
        result.value = value;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Revision f() {
        return build();
    }
}
