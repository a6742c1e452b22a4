package mobi.lannevel.proto2;

import java.io.IOException;

/** What the informant endpoints send to the agent: one message of each kind they report. */
public final class SyncMessage extends com.google.a.j {
    public static com.google.a.w PARSER = new SyncMessageParser();
    private static final SyncMessage defaultInstance = new SyncMessage(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0_;
    // optional .MessageWrapper messageWrapper = 1;
    MessageWrapper messageWrapper_;
    // optional .NeighbourCell neighbourCell = 2;
    NeighbourCell neighbourCell_;
    // optional .StringIntPair timeZone = 3;
    StringIntPair timeZone_;
    // optional .FolderInfo folderInfo = 4;
    FolderInfo folderInfo_;
    // optional .DeviceStatus deviceStatus = 5;
    DeviceStatus deviceStatus_;
    // optional .CompositeMessage action = 6;
    CompositeMessage action_;
    // optional .SyncSettings syncSettings = 7;
    SyncSettings syncSettings_;
    // optional .StatusReport statusReport = 8;
    StatusReport statusReport_;
    // optional .NotificationReport camera = 9;
    NotificationReport camera_;

    static {
        defaultInstance.initFields();
    }

    SyncMessage(com.google.a.k builder) {
        super(builder);
    }

    private SyncMessage(boolean noInit) {
    }

    SyncMessage(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
        initFields();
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
                    case 10: {
                        messageWrapper_ = (MessageWrapper) input.a(MessageWrapper.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        neighbourCell_ = (NeighbourCell) input.a(NeighbourCell.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        timeZone_ = (StringIntPair) input.a(StringIntPair.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        folderInfo_ = (FolderInfo) input.a(FolderInfo.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        deviceStatus_ = (DeviceStatus) input.a(DeviceStatus.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        action_ = (CompositeMessage) input.a(CompositeMessage.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        syncSettings_ = (SyncSettings) input.a(SyncSettings.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        statusReport_ = (StatusReport) input.a(StatusReport.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        camera_ = (NotificationReport) input.a(NotificationReport.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000100;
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

    public static SyncMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static SyncMessageBuilder newBuilder() {
        return SyncMessageBuilder.create();
    }

    public boolean hasMessageWrapper() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public MessageWrapper getMessageWrapper() {
        return messageWrapper_;
    }

    public boolean hasNeighbourCell() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public NeighbourCell getNeighbourCell() {
        return neighbourCell_;
    }

    public boolean hasTimeZone() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public StringIntPair getTimeZone() {
        return timeZone_;
    }

    public boolean hasFolderInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public FolderInfo getFolderInfo() {
        return folderInfo_;
    }

    public boolean hasDeviceStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus_;
    }

    public boolean hasAction() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public CompositeMessage getAction() {
        return action_;
    }

    public boolean hasSyncSettings() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public SyncSettings getSyncSettings() {
        return syncSettings_;
    }

    public boolean hasStatusReport() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public StatusReport getStatusReport() {
        return statusReport_;
    }

    public boolean hasCamera() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public NotificationReport getCamera() {
        return camera_;
    }

    private void initFields() {
        messageWrapper_ = MessageWrapper.getDefaultInstance();
        neighbourCell_ = NeighbourCell.getDefaultInstance();
        timeZone_ = StringIntPair.getDefaultInstance();
        folderInfo_ = FolderInfo.getDefaultInstance();
        deviceStatus_ = DeviceStatus.getDefaultInstance();
        action_ = CompositeMessage.getDefaultInstance();
        syncSettings_ = SyncSettings.getDefaultInstance();
        statusReport_ = StatusReport.getDefaultInstance();
        camera_ = NotificationReport.getDefaultInstance();
    }

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (hasMessageWrapper() && !getMessageWrapper().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasNeighbourCell() && !getNeighbourCell().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasTimeZone() && !getTimeZone().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasFolderInfo() && !getFolderInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDeviceStatus() && !getDeviceStatus().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasAction() && !getAction().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSyncSettings() && !getSyncSettings().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStatusReport() && !getStatusReport().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasCamera() && !getCamera().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output) throws IOException {
        d();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, messageWrapper_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, neighbourCell_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, timeZone_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, folderInfo_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, deviceStatus_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, action_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.a(7, syncSettings_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.a(8, statusReport_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.a(9, camera_);
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.b(1, messageWrapper_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.b(2, neighbourCell_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g.b(3, timeZone_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.a.g.b(4, folderInfo_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.a.g.b(5, deviceStatus_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.a.g.b(6, action_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.a.g.b(7, syncSettings_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.a.g.b(8, statusReport_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.a.g.b(9, camera_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
