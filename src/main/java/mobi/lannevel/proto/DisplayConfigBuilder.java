package mobi.lannevel.proto;

public final class DisplayConfigBuilder extends
        com.google.a.k {
    private int bitField0_;
    private VirtualDisplayType type = VirtualDisplayType.HiddenVirtualDisplay;
    private Rotation rotation = Rotation.Rotation_0;
    private ScreenSpec bounds = ScreenSpec.getDefaultInstance();
    private DecorationType decoration = DecorationType.HiddenDecoration;
    private Side alignment = Side.Top;
    private DecorationType secondaryDecoration = DecorationType.HiddenDecoration;
    private Side secondaryAlignment = Side.Top;
    private boolean fullscreen;
    private int densityDpi;
    private Object label = "";
    private boolean secure;

    private DisplayConfigBuilder() {
    }

    static DisplayConfigBuilder create() {
        return new DisplayConfigBuilder();
    }

    public DisplayConfigBuilder mergeFrom(final DisplayConfig other) {
        if (other == DisplayConfig.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            type = other.type;
            bitField0_ |= 0x00000001;
        }
        if (other.hasRotation()) {
            rotation = other.rotation;
            bitField0_ |= 0x00000002;
        }
        if (other.hasBounds()) {
            if ((bitField0_ & 0x00000004) == 0x00000004
                    && bounds != ScreenSpec.getDefaultInstance()) {
                bounds = bounds.toBuilder().mergeFrom(other.bounds).buildPartial();
            } else {
                bounds = other.bounds;
            }
            bitField0_ |= 0x00000004;
        }
        if (other.hasDecoration()) {
            decoration = other.decoration;
            bitField0_ |= 0x00000008;
        }
        if (other.hasAlignment()) {
            alignment = other.alignment;
            bitField0_ |= 0x00000010;
        }
        if (other.hasSecondaryDecoration()) {
            secondaryDecoration = other.secondaryDecoration;
            bitField0_ |= 0x00000020;
        }
        if (other.hasSecondaryAlignment()) {
            secondaryAlignment = other.secondaryAlignment;
            bitField0_ |= 0x00000040;
        }
        if (other.hasFullscreen()) {
            fullscreen = other.fullscreen;
            bitField0_ |= 0x00000080;
        }
        if (other.hasDensityDpi()) {
            densityDpi = other.densityDpi;
            bitField0_ |= 0x00000100;
        }
        if (other.hasLabel()) {
            label = other.label;
            bitField0_ |= 0x00000200;
        }
        if (other.hasSecure()) {
            secure = other.secure;
            bitField0_ |= 0x00000400;
        }
        return this;
    }

    public DisplayConfigBuilder a(final DisplayConfig other) {
        return mergeFrom(other);
    }

    @Override
    public DisplayConfig build() {
        final DisplayConfig result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DisplayConfig buildPartial() {
        final DisplayConfig result = new DisplayConfig(this);
        result.type = type;
        result.rotation = rotation;
        result.bounds = bounds;
        result.decoration = decoration;
        result.alignment = alignment;
        result.secondaryDecoration = secondaryDecoration;
        result.secondaryAlignment = secondaryAlignment;
        result.fullscreen = fullscreen;
        result.densityDpi = densityDpi;
        result.label = label;
        result.secure = secure;
        result.bitField0 = bitField0_;
        return result;
    }

    public DisplayConfig d() {
        return buildPartial();
    }
}
