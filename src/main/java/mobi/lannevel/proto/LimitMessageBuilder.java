package mobi.lannevel.proto;

public final class LimitMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Setting setting = Setting.getDefaultInstance();

    private LimitMessageBuilder() {
    }

    static LimitMessageBuilder create() {
        return new LimitMessageBuilder();
    }

    public LimitMessageBuilder mergeFrom(final SettingWrapper other) {
        if (other == SettingWrapper.getDefaultInstance()) {
            return this;
        }
        if (other.hasSetting()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && setting != Setting.getDefaultInstance()) {
                setting = setting.toBuilder().mergeFrom(other.setting).buildPartial();
            } else {
                setting = other.setting;
            }
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public LimitMessageBuilder a(final SettingWrapper other) {
        return mergeFrom(other);
    }

    @Override
    public SettingWrapper build() {
        final SettingWrapper result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SettingWrapper buildPartial() {
        final SettingWrapper result = new SettingWrapper(this);
        result.setting = setting;
        result.bitField0 = bitField0_;
        return result;
    }

    public SettingWrapper d() {
        return buildPartial();
    }
}
