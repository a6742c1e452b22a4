package mobi.lannevel.proto;

public final class ScreenSpecBuilder extends
        com.google.a.k {
    private int bitField0_;
    private Dimensions2 portrait = Dimensions2.getDefaultInstance();
    private Dimensions2 landscape = Dimensions2.getDefaultInstance();

    private ScreenSpecBuilder() {
    }

    static ScreenSpecBuilder create() {
        return new ScreenSpecBuilder();
    }

    public ScreenSpecBuilder mergeFrom(final ScreenSpec other) {
        if (other == ScreenSpec.getDefaultInstance()) {
            return this;
        }
        if (other.hasPortrait()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && portrait != Dimensions2.getDefaultInstance()) {
                portrait = portrait.toBuilder().mergeFrom(other.portrait).buildPartial();
            } else {
                portrait = other.portrait;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasLandscape()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && landscape != Dimensions2.getDefaultInstance()) {
                landscape = landscape.toBuilder().mergeFrom(other.landscape).buildPartial();
            } else {
                landscape = other.landscape;
            }
            bitField0_ |= 0x00000002;
        }
        return this;
    }

    public ScreenSpecBuilder a(final ScreenSpec other) {
        return mergeFrom(other);
    }

    @Override
    public ScreenSpec build() {
        final ScreenSpec result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ScreenSpec buildPartial() {
        final ScreenSpec result = new ScreenSpec(this);
        result.portrait = portrait;
        result.landscape = landscape;
        result.bitField0 = bitField0_;
        return result;
    }

    public ScreenSpec d() {
        return buildPartial();
    }
}
