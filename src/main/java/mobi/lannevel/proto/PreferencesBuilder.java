package mobi.lannevel.proto;

public final class PreferencesBuilder extends
        com.google.a.k {
    private com.google.a.p names_ = com.google.a.o.a;

    private PreferencesBuilder() {
    }

    static PreferencesBuilder create() {
        return new PreferencesBuilder();
    }

    public PreferencesBuilder mergeFrom(final NameList other) {
        if (other == NameList.getDefaultInstance()) {
            return this;
        }
        if (!other.names_.isEmpty()) {
            if (names_.isEmpty()) {
                names_ = other.names_;
            } else {
                final com.google.a.o merged = new com.google.a.o();
                merged.addAll(names_);
                merged.addAll(other.names_);
                names_ = new com.google.a.ad(merged);
            }
        }
        return this;
    }

    public PreferencesBuilder a(final NameList other) {
        return mergeFrom(other);
    }

    @Override
    public NameList build() {
        final NameList result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NameList buildPartial() {
        final NameList result = new NameList(this);
        result.names_ = names_;
        return result;
    }

    public NameList d() {
        return buildPartial();
    }
}
