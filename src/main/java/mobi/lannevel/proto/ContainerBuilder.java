package mobi.lannevel.proto;

public final class ContainerBuilder extends
        com.google.a.k {
    private int bitField0_;
    private IdNameMessage header = IdNameMessage.getDefaultInstance();
    private DisplayConfig metadata = DisplayConfig.getDefaultInstance();
    private FlagMessage settings = FlagMessage.getDefaultInstance();
    private DisplayRequest options = DisplayRequest.getDefaultInstance();
    private StringPairMessage extras = StringPairMessage.getDefaultInstance();

    private ContainerBuilder() {
    }

    static ContainerBuilder create() {
        return new ContainerBuilder();
    }

    public ContainerBuilder mergeFrom(final Container other) {
        if (other == Container.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && header != IdNameMessage.getDefaultInstance()) {
                header = header.toBuilder().mergeFrom(other.header).buildPartial();
            } else {
                header = other.header;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasMetadata()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && metadata != DisplayConfig.getDefaultInstance()) {
                metadata = metadata.toBuilder().mergeFrom(other.metadata).buildPartial();
            } else {
                metadata = other.metadata;
            }
            bitField0_ |= 0x00000002;
        }
        if (other.hasSettings()) {
            if ((bitField0_ & 0x00000004) == 0x00000004
                    && settings != FlagMessage.getDefaultInstance()) {
                settings = settings.toBuilder().mergeFrom(other.settings).buildPartial();
            } else {
                settings = other.settings;
            }
            bitField0_ |= 0x00000004;
        }
        if (other.hasOptions()) {
            if ((bitField0_ & 0x00000008) == 0x00000008
                    && options != DisplayRequest.getDefaultInstance()) {
                options = options.toBuilder().mergeFrom(other.options).buildPartial();
            } else {
                options = other.options;
            }
            bitField0_ |= 0x00000008;
        }
        if (other.hasExtras()) {
            if ((bitField0_ & 0x00000010) == 0x00000010
                    && extras != StringPairMessage.getDefaultInstance()) {
                extras = extras.toBuilder().mergeFrom(other.extras).buildPartial();
            } else {
                extras = other.extras;
            }
            bitField0_ |= 0x00000010;
        }
        return this;
    }

    public ContainerBuilder a(final Container other) {
        return mergeFrom(other);
    }

    @Override
    public Container build() {
        final Container result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Container buildPartial() {
        final Container result = new Container(this);
        result.header = header;
        result.metadata = metadata;
        result.settings = settings;
        result.options = options;
        result.extras = extras;
        result.presenceBits = bitField0_;
        return result;
    }

    public Container d() {
        return buildPartial();
    }
}
