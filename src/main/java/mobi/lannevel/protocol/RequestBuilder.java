package mobi.lannevel.protocol;

public final class RequestBuilder extends com.google.a.k {
    private int bitField0;
    private RequestType type = RequestType.ICON_REQUEST;
    private StringList arguments = StringList.getDefaultInstance();
    private Stats launcher = Stats.getDefaultInstance();
    private Names shortcut = Names.getDefaultInstance();

    static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder setType(RequestType value) {
        type = value;
        bitField0 |= 0x1;
        return this;
    }

    public RequestBuilder setAppRequest(StatsBuilder value) {
        launcher = value.build();
        bitField0 |= 0x20;
        return this;
    }

    public RequestBuilder setIconNames(StringListBuilder value) {
        arguments = value.build();
        bitField0 |= 0x2;
        return this;
    }

    public RequestBuilder setShortcutNames(NamesBuilder value) {
        shortcut = value.build();
        bitField0 |= 0x80;
        return this;
    }

    public Request build() {
        Request result = new Request(this);
        result.type = type;
        result.arguments = arguments;
        result.application = Key.getDefaultInstance();
        result.notifications = Payload.getDefaultInstance();
        result.preferences = Ack.getDefaultInstance();
        result.launcher = launcher;
        result.appData = Tag.getDefaultInstance();
        result.shortcut = shortcut;
        result.bitField0 = bitField0;
        return result;
    }
}
