package mobi.lannevel.location;

public final class RequestBuilder extends com.google.a.k {
    static RequestBuilder create() {
        return new RequestBuilder();
    }

    public Request build() {
        Request result = new Request(this);
        result.type = LocationRequestType.ADD_LISTENER;
        result.subscription = Subscription.getDefaultInstance();
        result.sensorConfig = SourceSelection.getDefaultInstance();
        result.deviceInfo = LocationBatch.getDefaultInstance();
        result.batteryInfo = TimedMessage.getDefaultInstance();
        result.networkInfo = GpsSession.getDefaultInstance();
        result.audioInfo = LocationFix2.getDefaultInstance();
        result.cameraInfo = ProviderInfo.getDefaultInstance();
        result.extras = LocationUpdate.getDefaultInstance();
        return result;
    }
}
