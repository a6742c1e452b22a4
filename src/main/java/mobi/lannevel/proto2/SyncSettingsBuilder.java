package mobi.lannevel.proto2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Builds a SyncSettings: each field set is written in its wire form, and build() parses
 * what was written, since the fields of SyncSettings are its own.
 */
public final class SyncSettingsBuilder extends com.google.a.k {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final com.google.protobuf.CodedOutputStream output =
            com.google.protobuf.CodedOutputStream.newInstance(bytes);

    static SyncSettingsBuilder newBuilder() {
        return new SyncSettingsBuilder();
    }

    private SyncSettingsBuilder setMessage(int field, com.google.protobuf.MessageLite value) {
        try {
            output.writeMessage(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private SyncSettingsBuilder setBool(int field, boolean value) {
        try {
            output.writeBool(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    // optional .DeviceSnapshot account = 2;
    public SyncSettingsBuilder setBondedDevices(BondedDevicesMessageBuilder value) {
        return setMessage(2, value.build());
    }

    // optional .CounterMessage device = 3;
    public SyncSettingsBuilder setAdapterState(AdapterStateBuilder value) {
        return setMessage(3, value.build());
    }

    // optional bool enabled = 4;
    public SyncSettingsBuilder setDiscoveryFinished(boolean value) {
        return setBool(4, value);
    }

    // optional bool paused = 5;
    public SyncSettingsBuilder setScanCanceled(boolean value) {
        return setBool(5, value);
    }

    // optional .DeviceInfo quota = 6;
    public SyncSettingsBuilder setActionFound(ActionFoundBuilder value) {
        return setMessage(6, value.build());
    }

    // optional .TrafficStats folder = 7;
    public SyncSettingsBuilder setSocketResponse(TrafficStatsBuilder value) {
        return setMessage(7, value.build());
    }

    // optional .ChunkResponse share = 8;
    public SyncSettingsBuilder setChunkResponse(ChunkResponseBuilder value) {
        return setMessage(8, value.build());
    }

    // optional .ResultMessage filter = 14;
    public SyncSettingsBuilder setConnectResult(ResultMessageBuilder value) {
        return setMessage(14, value.build());
    }

    // optional .Response retry = 15;
    public SyncSettingsBuilder setDisconnectResult(ResponseBuilder value) {
        return setMessage(15, value.build());
    }

    // optional .TaggedInfo timeout = 16;
    public SyncSettingsBuilder setServices(TaggedInfoBuilder value) {
        return setMessage(16, value.build());
    }

    // optional .ItemGroup cache = 17;
    public SyncSettingsBuilder setCharacteristics(ItemGroupBuilder value) {
        return setMessage(17, value.build());
    }

    // optional .SessionInfo session = 18;
    public SyncSettingsBuilder setReadCharacteristicResult(SessionInfoBuilder value) {
        return setMessage(18, value.build());
    }

    // optional .FileEntry token = 19;
    public SyncSettingsBuilder setWriteCharacteristicResult(FileEntryBuilder value) {
        return setMessage(19, value.build());
    }

    // optional .Route sync = 20;
    public SyncSettingsBuilder setDescriptors(RouteBuilder value) {
        return setMessage(20, value.build());
    }

    // optional .Record log = 21;
    public SyncSettingsBuilder setIncludedServices(RecordBuilder value) {
        return setMessage(21, value.build());
    }

    // optional .DeviceInfo2 alert = 22;
    public SyncSettingsBuilder setReadDescriptorResult(DeviceInfo2Builder value) {
        return setMessage(22, value.build());
    }

    // optional .FileMetadata metadata = 23;
    public SyncSettingsBuilder setNotificationResult(FileMetadataBuilder value) {
        return setMessage(23, value.build());
    }

    // optional .AppInfo policy = 24;
    public SyncSettingsBuilder setWriteDescriptorResult(AppInfoBuilder value) {
        return setMessage(24, value.build());
    }

    // optional .IndexedText cursor = 26;
    public SyncSettingsBuilder setExecuteWriteResult(IndexedTextBuilder value) {
        return setMessage(26, value.build());
    }

    // optional .Counter notice = 27;
    public SyncSettingsBuilder setRemoteRssiResult(CounterBuilder value) {
        return setMessage(27, value.build());
    }

    // optional .TextMessage status = 28;
    public SyncSettingsBuilder setUnbondedDevice(UnbondedDeviceBuilder value) {
        return setMessage(28, value.build());
    }

    /** Written after the fields set so far, other's fields merge into them as parsing does. */
    public SyncSettingsBuilder mergeFrom(SyncSettings other) {
        try {
            other.writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public SyncSettings build() {
        try {
            output.flush();
            return SyncSettings.PARSER.parseFrom(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
