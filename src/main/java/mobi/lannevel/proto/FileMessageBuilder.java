package mobi.lannevel.proto;

public final class FileMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean visible;

    private FileMessageBuilder() {
    }

    static FileMessageBuilder create() {
        return new FileMessageBuilder();
    }

    public FileMessageBuilder mergeFrom(final Visibility other) {
        if (other == Visibility.getDefaultInstance()) {
            return this;
        }
        if (other.hasVisible()) {
            visible = other.visible;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public FileMessageBuilder a(final Visibility other) {
        return mergeFrom(other);
    }

    @Override
    public Visibility build() {
        final Visibility result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Visibility buildPartial() {
        final Visibility result = new Visibility(this);
        result.visible = visible;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Visibility d() {
        return buildPartial();
    }
}
