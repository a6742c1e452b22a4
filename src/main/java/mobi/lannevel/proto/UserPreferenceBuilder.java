package mobi.lannevel.proto;

public final class UserPreferenceBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object name = "";
    private boolean enabled;

    private UserPreferenceBuilder() {
    }

    static UserPreferenceBuilder create() {
        return new UserPreferenceBuilder();
    }

    public UserPreferenceBuilder mergeFrom(final UserPreference other) {
        if (other == UserPreference.getDefaultInstance()) {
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

    public UserPreferenceBuilder a(final UserPreference other) {
        return mergeFrom(other);
    }

    @Override
    public UserPreference build() {
        final UserPreference result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UserPreference buildPartial() {
        final UserPreference result = new UserPreference(this);
        result.name = name;
        result.enabled = enabled;
        result.bitField0 = bitField0_;
        return result;
    }
}
