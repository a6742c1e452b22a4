package mobi.lannevel.protocol;

public final class ShortcutRequestBuilder extends com.google.a.k {
    private int bitField0;
    private ApplicationInfo shortcut = ApplicationInfo.getDefaultInstance();

    static ShortcutRequestBuilder create() {
        return new ShortcutRequestBuilder();
    }

    public ShortcutRequestBuilder mergeFrom(ShortcutRequest other) {
        if ((other.bitField0 & 0x1) != 0) {
            shortcut = (bitField0 & 0x1) != 0 ? shortcut.toBuilder().mergeFrom(other.shortcut).build() : other.shortcut;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public ShortcutRequest build() {
        ShortcutRequest result = new ShortcutRequest(this);
        result.shortcut = shortcut;
        result.bitField0 = bitField0;
        return result;
    }

    public ShortcutRequest buildPartial() {
        return build();
    }
}
