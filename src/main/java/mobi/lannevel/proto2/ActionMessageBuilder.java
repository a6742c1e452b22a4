package mobi.lannevel.proto2;

public final class ActionMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private DeviceSettings firstPart_ = DeviceSettings.getDefaultInstance();
    private LaunchRequest secondPart_ = LaunchRequest.getDefaultInstance();
    private BoolValue thirdPart_ = BoolValue.getDefaultInstance();
    private DataMessage fourthPart_ = DataMessage.getDefaultInstance();
    private Flag fifthPart_ = Flag.getDefaultInstance();

    static ActionMessageBuilder create() {
        return new ActionMessageBuilder();
    }

    public ActionMessageBuilder mergeFrom(CompositeMessage other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            firstPart_ = (bitField0_ & 0x00000001) == 0x00000001
                    ? firstPart_.toBuilder().mergeFrom(other.firstPart_).build() : other.firstPart_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            secondPart_ = (bitField0_ & 0x00000002) == 0x00000002
                    ? secondPart_.toBuilder().mergeFrom(other.secondPart_).build() : other.secondPart_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            thirdPart_ = (bitField0_ & 0x00000004) == 0x00000004
                    ? thirdPart_.toBuilder().mergeFrom(other.thirdPart_).build() : other.thirdPart_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            fourthPart_ = (bitField0_ & 0x00000008) == 0x00000008
                    ? fourthPart_.toBuilder().mergeFrom(other.fourthPart_).build() : other.fourthPart_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            fifthPart_ = (bitField0_ & 0x00000010) == 0x00000010
                    ? fifthPart_.toBuilder().mergeFrom(other.fifthPart_).build() : other.fifthPart_;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public ActionMessageBuilder setBack(BackMessageBuilder builderForValue) {
        bitField0_ |= 0x00000004;
        thirdPart_ = builderForValue.build();
        return this;
    }

    public ActionMessageBuilder setFocus(FocusMessageBuilder builderForValue) {
        bitField0_ |= 0x00000010;
        fifthPart_ = builderForValue.build();
        return this;
    }

    public ActionMessageBuilder setLaunch(BodyBuilder builderForValue) {
        bitField0_ |= 0x00000002;
        secondPart_ = builderForValue.build();
        return this;
    }

    public ActionMessageBuilder setLauncherData(FooterBuilder builderForValue) {
        bitField0_ |= 0x00000008;
        fourthPart_ = builderForValue.build();
        return this;
    }

    @Override
    public CompositeMessage build() {
        CompositeMessage result = new CompositeMessage(this);
        result.firstPart_ = firstPart_;
        result.secondPart_ = secondPart_;
        result.thirdPart_ = thirdPart_;
        result.fourthPart_ = fourthPart_;
        result.fifthPart_ = fifthPart_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
