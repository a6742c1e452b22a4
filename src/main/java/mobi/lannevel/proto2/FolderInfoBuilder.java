package mobi.lannevel.proto2;

import mobi.lannevel.proto.PageHeaderBuilder;
import mobi.lannevel.proto.ProfileRecord;

public final class FolderInfoBuilder extends com.google.a.k {
    private int bitField0_;
    private UserAction action_ = UserAction.USER_BULK_DISMISS;
    private ProfileRecord notificationInfo_ = ProfileRecord.getDefaultInstance();
    private WaypointList handshake_ = WaypointList.getDefaultInstance();

    static FolderInfoBuilder create() {
        return new FolderInfoBuilder();
    }

    public FolderInfoBuilder setAction(UserAction value) {
        action_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public FolderInfoBuilder setNotificationInfo(PageHeaderBuilder value) {
        notificationInfo_ = value.build();
        bitField0_ |= 0x00000002;
        return this;
    }

    public FolderInfoBuilder setHandshake(WaypointListBuilder value) {
        handshake_ = value.build();
        bitField0_ |= 0x00000004;
        return this;
    }

    @Override
    public FolderInfo build() {
        FolderInfo result = new FolderInfo(this);
        result.action_ = action_;
        result.notificationInfo_ = notificationInfo_;
        result.handshake_ = handshake_;
        result.bitField0_ = bitField0_;
        return result;
    }
}
