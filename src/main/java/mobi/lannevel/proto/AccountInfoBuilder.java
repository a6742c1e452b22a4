package mobi.lannevel.proto;

public final class AccountInfoBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Object primary = "";
    private Object secondary = "";
    private Object tertiary = "";
    private Object quaternary = "";

    private AccountInfoBuilder() {
    }

    static AccountInfoBuilder create() {
        return new AccountInfoBuilder();
    }

    public AccountInfoBuilder mergeFrom(final AccountInfo other) {
        if (other == AccountInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasPrimary()) {
            primary = other.primary;
            bitField0_ |= 0x00000001;
        }
        if (other.hasSecondary()) {
            secondary = other.secondary;
            bitField0_ |= 0x00000002;
        }
        if (other.hasTertiary()) {
            tertiary = other.tertiary;
            bitField0_ |= 0x00000004;
        }
        if (other.hasQuaternary()) {
            quaternary = other.quaternary;
            bitField0_ |= 0x00000008;
        }
        return this;
    }

    public AccountInfoBuilder a(final AccountInfo other) {
        return mergeFrom(other);
    }

    @Override
    public AccountInfo build() {
        final AccountInfo result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public AccountInfo buildPartial() {
        final AccountInfo result = new AccountInfo(this);
        result.primary = primary;
        result.secondary = secondary;
        result.tertiary = tertiary;
        result.quaternary = quaternary;
        result.bitField0 = bitField0_;
        return result;
    }
}
