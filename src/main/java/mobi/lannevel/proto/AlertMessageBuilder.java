package mobi.lannevel.proto;

public final class AlertMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private NameList config = NameList.getDefaultInstance();
    private boolean enabled;

    private AlertMessageBuilder() {
    }

    static AlertMessageBuilder create() {
        return new AlertMessageBuilder();
    }

    public AlertMessageBuilder mergeFrom(final Config other) {
        if (other == Config.getDefaultInstance()) {
            return this;
        }
        if (other.hasConfig()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && config != NameList.getDefaultInstance()) {
                config = config.toBuilder().mergeFrom(other.config).buildPartial();
            } else {
                config = other.config;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public AlertMessageBuilder a(final Config other) {
        return mergeFrom(other);
    }

    @Override
    public Config build() {
        final Config result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Config buildPartial() {
        final Config result = new Config(this);
        result.config = config;
        result.enabled = enabled;
        result.bitField0_ = bitField0_;
        return result;
    }

    public Config d() {
        return buildPartial();
    }
}
