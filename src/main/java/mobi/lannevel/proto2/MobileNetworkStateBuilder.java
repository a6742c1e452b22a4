package mobi.lannevel.proto2;

public final class MobileNetworkStateBuilder extends com.google.a.k {
    private int presenceBits;
    private ServiceInfo serviceInfo = ServiceInfo.getDefaultInstance();
    private MobileServiceState voiceState_ = MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE;
    private MobileServiceState dataState_ = MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE;
    private MobileNetworkType networkType_ = MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
    private MobileDataState dataConnection_ = MobileDataState.MOBILE_DATA_UNKNOWN;

    static MobileNetworkStateBuilder create() {
        return new MobileNetworkStateBuilder();
    }

    public MobileNetworkStateBuilder a(PhoneStatus other) {
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            serviceInfo = (presenceBits & 0x00000001) == 0x00000001
                    ? serviceInfo.toBuilder().a(other.serviceInfo).build() : other.serviceInfo;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            voiceState_ = other.voiceState_;
        }
        if ((other.presenceBits & 0x00000004) == 0x00000004) {
            dataState_ = other.dataState_;
        }
        if ((other.presenceBits & 0x00000008) == 0x00000008) {
            networkType_ = other.networkType_;
        }
        if ((other.presenceBits & 0x00000010) == 0x00000010) {
            dataConnection_ = other.dataConnection_;
        }
        presenceBits |= other.presenceBits;
        return this;
    }

    public MobileNetworkStateBuilder setServiceInfo(ServiceInfoBuilder builderForValue) {
        presenceBits |= 0x00000001;
        serviceInfo = builderForValue.build();
        return this;
    }

    public MobileNetworkStateBuilder setVoiceState(MobileServiceState value) {
        presenceBits |= 0x00000002;
        voiceState_ = value;
        return this;
    }

    public MobileNetworkStateBuilder setDataState(MobileServiceState value) {
        presenceBits |= 0x00000004;
        dataState_ = value;
        return this;
    }

    public MobileNetworkStateBuilder setNetworkType(MobileNetworkType value) {
        presenceBits |= 0x00000008;
        networkType_ = value;
        return this;
    }

    public MobileNetworkStateBuilder setDataConnection(MobileDataState value) {
        presenceBits |= 0x00000010;
        dataConnection_ = value;
        return this;
    }

    @Override
    public PhoneStatus build() {
        PhoneStatus result = new PhoneStatus(this);
        result.serviceInfo = serviceInfo;
        result.voiceState_ = voiceState_;
        result.dataState_ = dataState_;
        result.networkType_ = networkType_;
        result.dataConnection_ = dataConnection_;
        result.presenceBits = presenceBits;
        return result;
    }

    public PhoneStatus f() {
        return build();
    }
}
