package mobi.lannevel.proto2;

/** The mobile data network types of android.telephony.TelephonyManager. */
public enum MobileNetworkType {
    MOBILE_NETWORK_TYPE_UNKNOWN(0, 0),
    MOBILE_NETWORK_TYPE_GPRS(1, 1),
    MOBILE_NETWORK_TYPE_EDGE(2, 2),
    MOBILE_NETWORK_TYPE_UMTS(3, 3),
    MOBILE_NETWORK_TYPE_CDMA(4, 4),
    MOBILE_NETWORK_TYPE_EVDO_0(5, 5),
    MOBILE_NETWORK_TYPE_EVDO_A(6, 6),
    MOBILE_NETWORK_TYPE_1XRTT(7, 7),
    MOBILE_NETWORK_TYPE_HSDPA(8, 8),
    MOBILE_NETWORK_TYPE_HSUPA(9, 9),
    MOBILE_NETWORK_TYPE_HSPA(10, 10),
    MOBILE_NETWORK_TYPE_IDEN(11, 11),
    MOBILE_NETWORK_TYPE_EVDO_B(12, 12),
    MOBILE_NETWORK_TYPE_LTE(13, 13),
    MOBILE_NETWORK_TYPE_EHRPD(14, 14),
    MOBILE_NETWORK_TYPE_HSPAP(15, 15);

    private final int value;

    public final int getNumber() {
        return this.value;
    }

    public static MobileNetworkType forNumber(int value) {
        switch (value) {
            case 0:
                return MOBILE_NETWORK_TYPE_UNKNOWN;
            case 1:
                return MOBILE_NETWORK_TYPE_GPRS;
            case 2:
                return MOBILE_NETWORK_TYPE_EDGE;
            case 3:
                return MOBILE_NETWORK_TYPE_UMTS;
            case 4:
                return MOBILE_NETWORK_TYPE_CDMA;
            case 5:
                return MOBILE_NETWORK_TYPE_EVDO_0;
            case 6:
                return MOBILE_NETWORK_TYPE_EVDO_A;
            case 7:
                return MOBILE_NETWORK_TYPE_1XRTT;
            case 8:
                return MOBILE_NETWORK_TYPE_HSDPA;
            case 9:
                return MOBILE_NETWORK_TYPE_HSUPA;
            case 10:
                return MOBILE_NETWORK_TYPE_HSPA;
            case 11:
                return MOBILE_NETWORK_TYPE_IDEN;
            case 12:
                return MOBILE_NETWORK_TYPE_EVDO_B;
            case 13:
                return MOBILE_NETWORK_TYPE_LTE;
            case 14:
                return MOBILE_NETWORK_TYPE_EHRPD;
            case 15:
                return MOBILE_NETWORK_TYPE_HSPAP;
            default:
                return null;
        }
    }

    MobileNetworkType(int index, int value) {
        this.value = value;
    }
}
