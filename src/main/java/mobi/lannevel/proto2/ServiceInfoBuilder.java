package mobi.lannevel.proto2;

public final class ServiceInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private int gsmSignalStrength_;
    private int cdmaDbm_;
    private int cdmaEcio_;
    private int evdoDbm_;
    private int evdoSnr_;
    private int lteRsrp_;
    private int lteRssnr_;
    private int lteSignalStrength_;
    private boolean isGsm_;

    static ServiceInfoBuilder create() {
        return new ServiceInfoBuilder();
    }

    public ServiceInfoBuilder setGsmSignalStrength(int value) {
        gsmSignalStrength_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public ServiceInfoBuilder setCdmaDbm(int value) {
        cdmaDbm_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public ServiceInfoBuilder setCdmaEcio(int value) {
        cdmaEcio_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public ServiceInfoBuilder setEvdoDbm(int value) {
        evdoDbm_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public ServiceInfoBuilder setEvdoSnr(int value) {
        evdoSnr_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public ServiceInfoBuilder setLteRsrp(int value) {
        lteRsrp_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public ServiceInfoBuilder setLteRssnr(int value) {
        lteRssnr_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public ServiceInfoBuilder setLteSignalStrength(int value) {
        lteSignalStrength_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public ServiceInfoBuilder setIsGsm(boolean value) {
        isGsm_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    /** mergeFrom */
    public ServiceInfoBuilder a(ServiceInfo other) {
        if (other.hasGsmSignalStrength()) {
            setGsmSignalStrength(other.getGsmSignalStrength());
        }
        if (other.hasCdmaDbm()) {
            setCdmaDbm(other.getCdmaDbm());
        }
        if (other.hasCdmaEcio()) {
            setCdmaEcio(other.getCdmaEcio());
        }
        if (other.hasEvdoDbm()) {
            setEvdoDbm(other.getEvdoDbm());
        }
        if (other.hasEvdoSnr()) {
            setEvdoSnr(other.getEvdoSnr());
        }
        if (other.hasLteRsrp()) {
            setLteRsrp(other.getLteRsrp());
        }
        if (other.hasLteRssnr()) {
            setLteRssnr(other.getLteRssnr());
        }
        if (other.hasLteSignalStrength()) {
            setLteSignalStrength(other.getLteSignalStrength());
        }
        if (other.hasIsGsm()) {
            setIsGsm(other.getIsGsm());
        }
        return this;
    }

    @Override
    public ServiceInfo build() {
        ServiceInfo result = new ServiceInfo(this);
        result.gsmSignalStrength_ = gsmSignalStrength_;
        result.cdmaDbm_ = cdmaDbm_;
        result.cdmaEcio_ = cdmaEcio_;
        result.evdoDbm_ = evdoDbm_;
        result.evdoSnr_ = evdoSnr_;
        result.lteRsrp_ = lteRsrp_;
        result.lteRssnr_ = lteRssnr_;
        result.lteSignalStrength_ = lteSignalStrength_;
        result.isGsm_ = isGsm_;
        result.bitField0_ = bitField0_;
        return result;
    }

    /** build */
    public ServiceInfo f() {
        return build();
    }
}
