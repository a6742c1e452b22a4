package mobi.lannevel.proto;

public final class SettingsMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean enabled;

    private SettingsMessageBuilder() {
    }

    static SettingsMessageBuilder create() {
        return new SettingsMessageBuilder();
    }

    public SettingsMessageBuilder mergeFrom(final Toggle other) {
        if (other == Toggle.getDefaultInstance()) {
            return this;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public SettingsMessageBuilder a(final Toggle other) {
        return mergeFrom(other);
    }

    @Override
    public Toggle build() {
        final Toggle result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Toggle buildPartial() {
        final Toggle result = new Toggle(this);
        result.enabled = enabled;
        result.presenceBits = bitField0_;
        return result;
    }

    public Toggle d() {
        return buildPartial();
    }
}
