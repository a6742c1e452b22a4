package mobi.lannevel.proto;

public final class FolderMessageBuilder extends
        com.google.a.k {
    private FolderMessageBuilder() {
    }

    static FolderMessageBuilder create() {
        return new FolderMessageBuilder();
    }

    public FolderMessageBuilder mergeFrom(final ToggleResponse other) {
        if (other == ToggleResponse.getDefaultInstance()) {
            return this;
        }
        return this;
    }

    public FolderMessageBuilder a(final ToggleResponse other) {
        return mergeFrom(other);
    }

    @Override
    public ToggleResponse build() {
        final ToggleResponse result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ToggleResponse buildPartial() {
        final ToggleResponse result = new ToggleResponse(this);
        return result;
    }

    public ToggleResponse d() {
        return buildPartial();
    }
}
