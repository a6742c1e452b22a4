package mobi.lannevel.proto2;

import java.io.IOException;

import mobi.lannevel.proto.ProfileRecord;

/** A notification event for the agent: what the user did to which notification, or the handshake. */
public final class FolderInfo extends com.google.a.j {
    public static com.google.a.w PARSER = new FolderInfoParser();
    private static final FolderInfo defaultInstance = new FolderInfo(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0_;
    // optional .UserAction action = 1;
    UserAction action_;
    // optional .ProfileRecord notificationInfo = 2;
    ProfileRecord notificationInfo_;
    // optional .WaypointList handshake = 3;
    WaypointList handshake_;

    static {
        defaultInstance.initFields();
    }

    FolderInfo(com.google.a.k builder) {
        super(builder);
    }

    private FolderInfo(boolean noInit) {
    }

    FolderInfo(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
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
                    case 8: {
                        UserAction value = UserAction.forNumber(input.j());
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            action_ = value;
                        }
                        break;
                    }
                    case 18: {
                        notificationInfo_ = (ProfileRecord) input.a(ProfileRecord.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        handshake_ = (WaypointList) input.a(WaypointList.PARSER, extensionRegistry);
                        bitField0_ |= 0x00000004;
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

    public static FolderInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static FolderInfoBuilder newBuilder() {
        return FolderInfoBuilder.create();
    }

    public boolean hasAction() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public UserAction getAction() {
        return action_;
    }

    public boolean hasNotificationInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ProfileRecord getNotificationInfo() {
        return notificationInfo_;
    }

    public boolean hasHandshake() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public WaypointList getHandshake() {
        return handshake_;
    }

    private void initFields() {
        action_ = UserAction.USER_BULK_DISMISS;
        notificationInfo_ = ProfileRecord.getDefaultInstance();
        handshake_ = WaypointList.getDefaultInstance();
    }

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if ((hasNotificationInfo() && !getNotificationInfo().isInitialized())
                || (hasHandshake() && !getHandshake().isInitialized())) {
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
            output.c(1, action_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, notificationInfo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, handshake_);
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.a.g.g(1, action_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.a.g.b(2, notificationInfo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.a.g.b(3, handshake_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
