package mobi.lannevel.proto;

public final class SettingBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object name = "";
    private boolean enabled;

    private SettingBuilder() {
    }

    static SettingBuilder create() {
        return new SettingBuilder();
    }

    public SettingBuilder mergeFrom(final Setting other) {
        if (other == Setting.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            name = other.name;
            bitField0_ |= 0x00000001;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public SettingBuilder a(final Setting other) {
        return mergeFrom(other);
    }

    @Override
    public Setting build() {
        final Setting result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Setting buildPartial() {
        final Setting result = new Setting(this);
        result.name = name;
        result.enabled = enabled;
        result.bitField0 = bitField0_;
        return result;
    }

    public Setting d() {
        return buildPartial();
    }
}
