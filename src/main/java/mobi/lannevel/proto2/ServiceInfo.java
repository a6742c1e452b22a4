package mobi.lannevel.proto2;

import java.io.IOException;

/** The mobile network's signal strength, as android.telephony.SignalStrength reports it. */
public final class ServiceInfo extends com.google.a.j {
    public static com.google.a.w PARSER = new ServiceInfoParser();
    private static final ServiceInfo defaultInstance = new ServiceInfo(true);
    private int memoizedSerializedSize = -1;
    int bitField0_;
    // optional sint32 gsmSignalStrength = 1;
    int gsmSignalStrength_;
    // optional sint32 cdmaDbm = 2;
    int cdmaDbm_;
    // optional sint32 cdmaEcio = 3;
    int cdmaEcio_;
    // optional sint32 evdoDbm = 4;
    int evdoDbm_;
    // optional sint32 evdoSnr = 5;
    int evdoSnr_;
    // optional sint32 lteRsrp = 6;
    int lteRsrp_;
    // optional sint32 lteRssnr = 7;
    int lteRssnr_;
    // optional sint32 lteSignalStrength = 8;
    int lteSignalStrength_;
    // optional bool isGsm = 9;
    boolean isGsm_;

    ServiceInfo(com.google.a.k builder) {
        super(builder);
    }

    private ServiceInfo(boolean noInit) {
    }

    ServiceInfo(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        gsmSignalStrength_ = input.k();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        cdmaDbm_ = input.k();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        cdmaEcio_ = input.k();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        evdoDbm_ = input.k();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        evdoSnr_ = input.k();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        lteRsrp_ = input.k();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        lteRssnr_ = input.k();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        lteSignalStrength_ = input.k();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        isGsm_ = input.g();
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new com.google.a.n(e.getMessage()).a(this);
        } finally {
            c();
        }
    }

    public static ServiceInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ServiceInfoBuilder newBuilder() {
        return ServiceInfoBuilder.create();
    }

    public ServiceInfoBuilder toBuilder() {
        return newBuilder().a(this);
    }

    public boolean hasGsmSignalStrength() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getGsmSignalStrength() {
        return gsmSignalStrength_;
    }

    public boolean hasCdmaDbm() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getCdmaDbm() {
        return cdmaDbm_;
    }

    public boolean hasCdmaEcio() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getCdmaEcio() {
        return cdmaEcio_;
    }

    public boolean hasEvdoDbm() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getEvdoDbm() {
        return evdoDbm_;
    }

    public boolean hasEvdoSnr() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getEvdoSnr() {
        return evdoSnr_;
    }

    public boolean hasLteRsrp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getLteRsrp() {
        return lteRsrp_;
    }

    public boolean hasLteRssnr() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getLteRssnr() {
        return lteRssnr_;
    }

    public boolean hasLteSignalStrength() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getLteSignalStrength() {
        return lteSignalStrength_;
    }

    public boolean hasIsGsm() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public boolean getIsGsm() {
        return isGsm_;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d(1, gsmSignalStrength_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.d(2, cdmaDbm_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.d(3, cdmaEcio_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.d(4, evdoDbm_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.d(5, evdoSnr_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.d(6, lteRsrp_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.d(7, lteRssnr_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.d(8, lteSignalStrength_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.a(9, isGsm_);
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.h(1, gsmSignalStrength_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.h(2, cdmaDbm_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g.h(3, cdmaEcio_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g.h(4, evdoDbm_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g.h(5, evdoSnr_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.a.g.h(6, lteRsrp_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.a.g.h(7, lteRssnr_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.a.g.h(8, lteSignalStrength_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.a.g.b(9, isGsm_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
