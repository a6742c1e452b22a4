package mobi.lannevel.proto2;

public final class NotificationReportBuilder extends com.google.a.k {
    private int bitField0_;
    private MessageType type = MessageType.GET_NUMBER_OF_CAMERAS;
    private ItemList2 header = ItemList2.getDefaultInstance();
    private Size body = Size.getDefaultInstance();
    private ItemDetail payload = ItemDetail.getDefaultInstance();
    private Count device = Count.getDefaultInstance();
    private BytesMessage screen = BytesMessage.getDefaultInstance();
    private CameraIdMessage network = CameraIdMessage.getDefaultInstance();
    private Length location = Length.getDefaultInstance();
    private FacingMessage carrier = FacingMessage.getDefaultInstance();
    private FlagMessage memory = FlagMessage.getDefaultInstance();
    private Revision storage = Revision.getDefaultInstance();
    private Offset display = Offset.getDefaultInstance();
    private Point2 position = Point2.getDefaultInstance();
    private IntValue battery = IntValue.getDefaultInstance();
    private ResultCodeMessage sensor = ResultCodeMessage.getDefaultInstance();
    private CameraInfoListMessage cpu = CameraInfoListMessage.getDefaultInstance();
    private ZoomMessage os = ZoomMessage.getDefaultInstance();
    private IndexMessage app = IndexMessage.getDefaultInstance();
    private ThreeIntValues session = ThreeIntValues.getDefaultInstance();

    static NotificationReportBuilder create() {
        return new NotificationReportBuilder();
    }

    public NotificationReportBuilder a(NotificationReport other) {
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            type = other.type;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            header = (bitField0_ & 0x00000002) == 0x00000002
                    ? header.toBuilder().mergeFrom(other.header).build() : other.header;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            body = (bitField0_ & 0x00000004) == 0x00000004
                    ? body.toBuilder().mergeFrom(other.body).build() : other.body;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            payload = (bitField0_ & 0x00000008) == 0x00000008
                    ? payload.toBuilder().mergeFrom(other.payload).build() : other.payload;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            device = (bitField0_ & 0x00000010) == 0x00000010
                    ? device.toBuilder().mergeFrom(other.device).build() : other.device;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            screen = (bitField0_ & 0x00000020) == 0x00000020
                    ? screen.toBuilder().a(other.screen).build() : other.screen;
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            network = (bitField0_ & 0x00000040) == 0x00000040
                    ? network.toBuilder().a(other.network).build() : other.network;
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            location = (bitField0_ & 0x00000080) == 0x00000080
                    ? location.toBuilder().mergeFrom(other.location).build() : other.location;
        }
        if ((other.bitField0_ & 0x00000100) == 0x00000100) {
            carrier = (bitField0_ & 0x00000100) == 0x00000100
                    ? carrier.toBuilder().a(other.carrier).build() : other.carrier;
        }
        if ((other.bitField0_ & 0x00000200) == 0x00000200) {
            memory = (bitField0_ & 0x00000200) == 0x00000200
                    ? memory.toBuilder().a(other.memory).build() : other.memory;
        }
        if ((other.bitField0_ & 0x00000400) == 0x00000400) {
            storage = (bitField0_ & 0x00000400) == 0x00000400
                    ? storage.toBuilder().mergeFrom(other.storage).build() : other.storage;
        }
        if ((other.bitField0_ & 0x00000800) == 0x00000800) {
            display = (bitField0_ & 0x00000800) == 0x00000800
                    ? display.toBuilder().mergeFrom(other.display).build() : other.display;
        }
        if ((other.bitField0_ & 0x00001000) == 0x00001000) {
            position = (bitField0_ & 0x00001000) == 0x00001000
                    ? position.toBuilder().a(other.position).build() : other.position;
        }
        if ((other.bitField0_ & 0x00002000) == 0x00002000) {
            battery = (bitField0_ & 0x00002000) == 0x00002000
                    ? battery.toBuilder().mergeFrom(other.battery).build() : other.battery;
        }
        if ((other.bitField0_ & 0x00004000) == 0x00004000) {
            sensor = (bitField0_ & 0x00004000) == 0x00004000
                    ? sensor.toBuilder().a(other.sensor).build() : other.sensor;
        }
        if ((other.bitField0_ & 0x00008000) == 0x00008000) {
            cpu = (bitField0_ & 0x00008000) == 0x00008000
                    ? cpu.toBuilder().a(other.cpu).build() : other.cpu;
        }
        if ((other.bitField0_ & 0x00010000) == 0x00010000) {
            os = (bitField0_ & 0x00010000) == 0x00010000
                    ? os.toBuilder().a(other.os).build() : other.os;
        }
        if ((other.bitField0_ & 0x00020000) == 0x00020000) {
            app = (bitField0_ & 0x00020000) == 0x00020000
                    ? app.toBuilder().a(other.app).build() : other.app;
        }
        if ((other.bitField0_ & 0x00040000) == 0x00040000) {
            session = (bitField0_ & 0x00040000) == 0x00040000
                    ? session.toBuilder().mergeFrom(other.session).build() : other.session;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    public NotificationReportBuilder setType(MessageType value) {
        type = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public NotificationReportBuilder setDevice(CountBuilder value) {
        device = value.build();
        bitField0_ |= 0x00000010;
        return this;
    }

    public NotificationReportBuilder setNetwork(CameraIdMessageBuilder value) {
        network = value.build();
        bitField0_ |= 0x00000040;
        return this;
    }

    public NotificationReportBuilder setCarrier(FacingMessageBuilder value) {
        carrier = value.build();
        bitField0_ |= 0x00000100;
        return this;
    }

    public NotificationReportBuilder setDisplay(OffsetBuilder value) {
        display = value.build();
        bitField0_ |= 0x00000800;
        return this;
    }

    public NotificationReportBuilder setSensor(ResultCodeMessageBuilder value) {
        sensor = value.build();
        bitField0_ |= 0x00004000;
        return this;
    }

    @Override
    public NotificationReport build() {
        NotificationReport result = new NotificationReport(this);
        result.type = type;
        result.header = header;
        result.body = body;
        result.payload = payload;
        result.device = device;
        result.screen = screen;
        result.network = network;
        result.location = location;
        result.carrier = carrier;
        result.memory = memory;
        result.storage = storage;
        result.display = display;
        result.position = position;
        result.battery = battery;
        result.sensor = sensor;
        result.cpu = cpu;
        result.os = os;
        result.app = app;
        result.session = session;
        result.bitField0_ = bitField0_;
        return result;
    }
}
