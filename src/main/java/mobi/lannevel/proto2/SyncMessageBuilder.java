package mobi.lannevel.proto2;

public final class SyncMessageBuilder extends com.google.a.k {
    private int bitField0_;
    private MessageWrapper messageWrapper_ = MessageWrapper.getDefaultInstance();
    private NeighbourCell neighbourCell_ = NeighbourCell.getDefaultInstance();
    private StringIntPair timeZone_ = StringIntPair.getDefaultInstance();
    private FolderInfo folderInfo_ = FolderInfo.getDefaultInstance();
    private DeviceStatus deviceStatus_ = DeviceStatus.getDefaultInstance();
    private CompositeMessage action_ = CompositeMessage.getDefaultInstance();
    private SyncSettings syncSettings_ = SyncSettings.getDefaultInstance();
    private StatusReport statusReport_ = StatusReport.getDefaultInstance();
    private NotificationReport camera_ = NotificationReport.getDefaultInstance();

    static SyncMessageBuilder create() {
        return new SyncMessageBuilder();
    }

    public SyncMessageBuilder setMessageWrapper(MessageWrapperBuilder value) {
        messageWrapper_ = value.build();
        bitField0_ |= 0x00000001;
        return this;
    }

    public SyncMessageBuilder setNeighbourCell(NeighbourCellBuilder value) {
        neighbourCell_ = value.build();
        bitField0_ |= 0x00000002;
        return this;
    }

    public SyncMessageBuilder setTimeZone(ShareInfoBuilder value) {
        timeZone_ = value.build();
        bitField0_ |= 0x00000004;
        return this;
    }

    public SyncMessageBuilder setFolderInfo(FolderInfoBuilder value) {
        folderInfo_ = value.build();
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasDeviceStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus_;
    }

    public SyncMessageBuilder setDeviceStatus(ClientIconDataBuilder value) {
        deviceStatus_ = value.build();
        bitField0_ |= 0x00000010;
        return this;
    }

    public SyncMessageBuilder setAction(ActionMessageBuilder value) {
        action_ = value.build();
        bitField0_ |= 0x00000020;
        return this;
    }

    public SyncMessageBuilder setSyncSettings(SyncSettingsBuilder value) {
        syncSettings_ = value.build();
        bitField0_ |= 0x00000040;
        return this;
    }

    /** The Bluetooth endpoint's name for the SyncSettings it sends. */
    public SyncMessageBuilder setEvent(SyncSettingsBuilder value) {
        return setSyncSettings(value);
    }

    public SyncMessageBuilder setStatusReport(StatusReport value) {
        statusReport_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public SyncMessageBuilder setCamera(NotificationReportBuilder value) {
        camera_ = value.build();
        bitField0_ |= 0x00000100;
        return this;
    }

    @Override
    public SyncMessage build() {
        SyncMessage result = new SyncMessage(this);
        result.messageWrapper_ = messageWrapper_;
        result.neighbourCell_ = neighbourCell_;
        result.timeZone_ = timeZone_;
        result.folderInfo_ = folderInfo_;
        result.deviceStatus_ = deviceStatus_;
        result.action_ = action_;
        result.syncSettings_ = syncSettings_;
        result.statusReport_ = statusReport_;
        result.camera_ = camera_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
