package mobi.lannevel.location;

public final class RequestBuilder extends com.google.a.k {
    private int bitField0_;
    private LocationRequestType type = LocationRequestType.ADD_LISTENER;
    private LocationBatch deviceInfo = LocationBatch.getDefaultInstance();
    private LocationUpdate extras = LocationUpdate.getDefaultInstance();

    static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder setType(LocationRequestType value) {
        type = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public RequestBuilder setDeviceInfo(LocationBatch value) {
        deviceInfo = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public RequestBuilder setExtras(LocationUpdate value) {
        extras = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    public Request build() {
        Request result = new Request(this);
        result.type = type;
        result.subscription = Subscription.getDefaultInstance();
        result.sensorConfig = SourceSelection.getDefaultInstance();
        result.deviceInfo = deviceInfo;
        result.batteryInfo = TimedMessage.getDefaultInstance();
        result.networkInfo = GpsSession.getDefaultInstance();
        result.audioInfo = LocationFix2.getDefaultInstance();
        result.cameraInfo = ProviderInfo.getDefaultInstance();
        result.extras = extras;
        result.bitField0_ = bitField0_;
        return result;
    }
}
