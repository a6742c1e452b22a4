package mobi.lannevel.proto;

public final class PolicyMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private MediaItemHolder header = MediaItemHolder.getDefaultInstance();
    private MediaFlag body = MediaFlag.getDefaultInstance();

    private PolicyMessageBuilder() {
    }

    static PolicyMessageBuilder create() {
        return new PolicyMessageBuilder();
    }

    public PolicyMessageBuilder mergeFrom(final MessageEnvelope other) {
        if (other == MessageEnvelope.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && header != MediaItemHolder.getDefaultInstance()) {
                header = header.toBuilder().mergeFrom(other.header).buildPartial();
            } else {
                header = other.header;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasBody()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && body != MediaFlag.getDefaultInstance()) {
                body = body.toBuilder().mergeFrom(other.body).buildPartial();
            } else {
                body = other.body;
            }
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public PolicyMessageBuilder a(final MessageEnvelope other) {
        return mergeFrom(other);
    }

    @Override
    public MessageEnvelope build() {
        final MessageEnvelope result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MessageEnvelope buildPartial() {
        final MessageEnvelope result = new MessageEnvelope(this);
        result.header = header;
        result.body = body;
        result.bitField0 = bitField0_;
        return result;
    }

    public MessageEnvelope d() {
        return buildPartial();
    }
}
