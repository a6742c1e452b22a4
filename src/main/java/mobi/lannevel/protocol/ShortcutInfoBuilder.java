package mobi.lannevel.protocol;

public final class ShortcutInfoBuilder extends com.google.a.k {
    private int bitField0;
    private Object name = "";
    private Object packageName = "";
    private Object activityName = "";
    private Object iconPath = "";
    private Object label = "";
    private int flags;
    private com.google.a.d extra = com.google.a.d.a;

    static ShortcutInfoBuilder create() {
        return new ShortcutInfoBuilder();
    }

    public ShortcutInfoBuilder mergeFrom(ApplicationInfo other) {
        if ((other.bitField0 & 0x1) != 0) {
            name = other.name;
        }
        if ((other.bitField0 & 0x2) != 0) {
            packageName = other.packageName;
        }
        if ((other.bitField0 & 0x4) != 0) {
            activityName = other.activityName;
        }
        if ((other.bitField0 & 0x8) != 0) {
            iconPath = other.iconPath;
        }
        if ((other.bitField0 & 0x10) != 0) {
            label = other.label;
        }
        if ((other.bitField0 & 0x20) != 0) {
            flags = other.flags;
        }
        if ((other.bitField0 & 0x40) != 0) {
            extra = other.extra;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    public ApplicationInfo build() {
        ApplicationInfo result = new ApplicationInfo(this);
        result.name = name;
        result.packageName = packageName;
        result.activityName = activityName;
        result.iconPath = iconPath;
        result.label = label;
        result.flags = flags;
        result.extra = extra;
        result.bitField0 = bitField0;
        return result;
    }

    public ApplicationInfo buildPartial() {
        return build();
    }
}
