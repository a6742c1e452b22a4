package mobi.lannevel.proto2;

public final class SessionInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private int sessionId = 0;
    private com.google.a.d userAgent = com.google.a.d.a;
    private Object appVersion = "";
    private Object osVersion = "";
    private Object platform = "";

    static SessionInfoBuilder create() {
        return new SessionInfoBuilder();
    }

    public SessionInfoBuilder mergeFrom(SessionInfo other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            sessionId = other.sessionId;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            userAgent = other.userAgent;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            appVersion = other.appVersion;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            osVersion = other.osVersion;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            platform = other.platform;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public SessionInfoBuilder setStatus(int value) {
        bitField0_ |= 0x00000001;
        sessionId = value;
        return this;
    }

    public SessionInfoBuilder setAddress(String value) {
        bitField0_ |= 0x00000004;
        appVersion = value;
        return this;
    }

    public SessionInfoBuilder setServiceUuid(String value) {
        bitField0_ |= 0x00000008;
        osVersion = value;
        return this;
    }

    public SessionInfoBuilder setCharacteristicUuid(String value) {
        bitField0_ |= 0x00000010;
        platform = value;
        return this;
    }

    @Override
    public SessionInfo build() {
        SessionInfo result = new SessionInfo(this);
        result.sessionId = sessionId;
        result.userAgent = userAgent;
        result.appVersion = appVersion;
        result.osVersion = osVersion;
        result.platform = platform;
        result.bitField0_ = bitField0_;
        return result;
    }
}
