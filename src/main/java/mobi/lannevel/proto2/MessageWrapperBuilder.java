package mobi.lannevel.proto2;

public final class MessageWrapperBuilder extends com.google.a.k {
    private int bitField0_;
    private CellIdentity payload_ = CellIdentity.getDefaultInstance();

    static MessageWrapperBuilder create() {
        return new MessageWrapperBuilder();
    }

    public MessageWrapperBuilder mergeFrom(MessageWrapper other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            payload_ = (bitField0_ & 0x00000001) == 0x00000001
                    ? payload_.toBuilder().a(other.payload_).build() : other.payload_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public MessageWrapperBuilder setCellIdentity(CellIdentityBuilder builderForValue) {
        bitField0_ |= 0x00000001;
        payload_ = builderForValue.build();
        return this;
    }

    @Override
    public MessageWrapper build() {
        MessageWrapper result = new MessageWrapper(this);
        result.payload_ = payload_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
