/*
 * Holds an immutable message of twenty-eight optional fields (twenty-six embedded messages and two
 * booleans) and converts it to and from the protocol buffers wire format. PARSER drives the
 * parsing constructor, which reads tags until the input ends, stores each field and sets one bit
 * per field in bitField0_. The has methods, writeTo, getSerializedSize and isInitialized all test
 * that same bit mask, so a field counts as present only when its bit is set, whatever its value.
 * The serialized size and the result of the initialization check are each computed once and
 * cached, which depends on the fields never changing after construction. New values are made
 * through SyncSettingsBuilder, reached from newBuilder and toBuilder.
 */
package mobi.lannevel.proto2;

import java.io.IOException;

/**
 * Field number n is tracked by bit n-1 of bitField0_: field 1 uses 0x00000001 and field 28 uses
 * 0x08000000. The same mask and the same field number appear together in the parser, the has
 * method, writeTo and getSerializedSize, so adding or renumbering a field means changing all four
 * places in step.
 */
public final class SyncSettings extends
        com.google.protobuf.GeneratedMessageLite implements
        SyncSettingsOrBuilder {
    // Use SyncSettings.newBuilder() to construct.
    private SyncSettings(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        // This path assigns no fields itself and does not call initFields. Field values and
        // bitField0_ therefore hold only what is set on this object later; nothing here supplies
        // default instances.
        super(builder);
    }
    /**
     * Only the static block calls this, to make the default instance. It leaves every reference
     * field null and both booleans false until initFields runs just after it. The boolean argument
     * only tells this overload apart from the others and is never read.
     */
    private SyncSettings(boolean noInit) {}

    /**
     * Assigned exactly once, in the static block at the end of the class. Its bitField0_ stays 0,
     * so every has method on it returns false and every getter returns the default instance of
     * that field's type.
     */
    private static final SyncSettings defaultInstance;
    public static SyncSettings getDefaultInstance() {
        // Every caller receives the same shared object. That works only because nothing in this
        // class changes a message after construction.
        return defaultInstance;
    }

    /**
     * Reads one SyncSettings from the stream and fills the fields directly. This is the only code
     * in the class that sets bits in bitField0_. The extension registry is passed down to each
     * nested readMessage call.
     */
    private SyncSettings(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // This must run before the loop. Any field that never appears on the wire then holds its
        // type's default instance rather than null, so a getter called without first checking the
        // has method still returns an object.
        initFields();
        try {
            boolean done = false;
            // The loop ends in two ways: on tag 0, or when parseUnknownField returns false. Known
            // fields may arrive in any order and any number of times.
            while (!done) {
                // A tag packs the field number and the wire type as (number << 3) | type. Wire
                // type 2 means a length-delimited embedded message and type 0 means a varint.
                // readTag returns 0 when the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // Tag 0 marks the end of input, so parsing stops normally and the fields
                        // read so far stand.
                        done = true;
                        break;
                    // The default label matches any tag not listed below, whatever its place in
                    // the switch. parseUnknownField consumes that field. A false return ends the
                    // loop in the same way as tag 0.
                    default: {
                        if (!parseUnknownField(input,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                    case 10: {
                        WaypointListBuilder subBuilder = null;
                        // If field 1 was already read earlier in the same input, the later copy is
                        // merged into the earlier one instead of replacing it. Fields set in the
                        // second copy win and fields only in the first are kept. Every message
                        // case below follows the same pattern.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = settings_.toBuilder();
                        }
                        // readMessage reads a length prefix and then parses exactly that many
                        // bytes as a nested WaypointList. A truncated or malformed body raises
                        // InvalidProtocolBufferException, which the catch below handles.
                        settings_ = (WaypointList) input.readMessage(WaypointList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings_);
                            // build() produces the merged value. The earlier instance is not
                            // modified; it is replaced.
                            settings_ = subBuilder.build();
                        }
                        // The bit is set after the value is stored, on every occurrence. Setting
                        // it again on a repeat has no effect.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2: (2 << 3) | 2 = 18. It merges repeats into account_ under
                    // bit 0x2.
                    case 18: {
                        BondedDevicesMessageBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = account_.toBuilder();
                        }
                        account_ = (DeviceSnapshot) input.readMessage(DeviceSnapshot.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(account_);
                            account_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26 is field 3: (3 << 3) | 2 = 26, tracked by bit 0x4.
                    case 26: {
                        AdapterStateBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = device_.toBuilder();
                        }
                        device_ = (CounterMessage) input.readMessage(CounterMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(device_);
                            device_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0: (4 << 3) | 0 = 32. A boolean has no
                    // merge step, so if the field appears twice the last value read is kept.
                    case 32: {
                        bitField0_ |= 0x00000008;
                        enabled_ = input.readBool();
                        break;
                    }
                    // Tag 40 is field 5: (5 << 3) | 0 = 40. As with field 4, a later occurrence
                    // overwrites an earlier one.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        paused_ = input.readBool();
                        break;
                    }
                    // Tag 50 is field 6: (6 << 3) | 2 = 50. Its bit is 0x20, which is 1 << 5.
                    case 50: {
                        ActionFoundBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = quota_.toBuilder();
                        }
                        quota_ = (DeviceInfo) input.readMessage(DeviceInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(quota_);
                            quota_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    // Tag 58 is field 7: (7 << 3) | 2 = 58, bit 0x40.
                    case 58: {
                        TrafficStatsBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = folder_.toBuilder();
                        }
                        folder_ = (TrafficStats) input.readMessage(TrafficStats.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(folder_);
                            folder_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    // Tag 66 is field 8: (8 << 3) | 2 = 66, bit 0x80.
                    case 66: {
                        ChunkResponseBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                            subBuilder = share_.toBuilder();
                        }
                        share_ = (ChunkResponse) input.readMessage(ChunkResponse.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(share_);
                            share_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    // Tag 74 is field 9: (9 << 3) | 2 = 74, bit 0x100.
                    case 74: {
                        TransferStatusBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000100) == 0x00000100)) {
                            subBuilder = upload_.toBuilder();
                        }
                        upload_ = (TransferStatus) input.readMessage(TransferStatus.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(upload_);
                            upload_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    // Tag 82 is field 10: (10 << 3) | 2 = 82. Its bit is 0x200, which is 1 << 9.
                    case 82: {
                        ConnectionEventBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000200) == 0x00000200)) {
                            subBuilder = download_.toBuilder();
                        }
                        download_ = (ConnectionEvent) input.readMessage(ConnectionEvent.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(download_);
                            download_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    // Tag 90 is field 11: (11 << 3) | 2 = 90, bit 0x400.
                    case 90: {
                        TrafficCountersBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000400) == 0x00000400)) {
                            subBuilder = history_.toBuilder();
                        }
                        history_ = (TrafficCounters) input.readMessage(TrafficCounters.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(history_);
                            history_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    // Tag 98 is field 12: (12 << 3) | 2 = 98, bit 0x800.
                    case 98: {
                        FlagsMessageBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000800) == 0x00000800)) {
                            subBuilder = schedule_.toBuilder();
                        }
                        schedule_ = (FlagsMessage) input.readMessage(FlagsMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(schedule_);
                            schedule_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    // Tag 106 is field 13: (13 << 3) | 2 = 106, bit 0x1000.
                    case 106: {
                        RecordBuilder2 subBuilder = null;
                        if (((bitField0_ & 0x00001000) == 0x00001000)) {
                            subBuilder = backupRule_.toBuilder();
                        }
                        backupRule_ = (Record2) input.readMessage(Record2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(backupRule_);
                            backupRule_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    // Tag 114 is field 14: (14 << 3) | 2 = 114, bit 0x2000.
                    case 114: {
                        ResultMessageBuilder subBuilder = null;
                        if (((bitField0_ & 0x00002000) == 0x00002000)) {
                            subBuilder = filter_.toBuilder();
                        }
                        filter_ = (ResultMessage) input.readMessage(ResultMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(filter_);
                            filter_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    // Tag 122 is field 15: (15 << 3) | 2 = 122. This is the last tag that still
                    // fits in one varint byte.
                    case 122: {
                        ResponseBuilder subBuilder = null;
                        if (((bitField0_ & 0x00004000) == 0x00004000)) {
                            subBuilder = retry_.toBuilder();
                        }
                        retry_ = (Response) input.readMessage(Response.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(retry_);
                            retry_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    // Tag 130 is field 16: (16 << 3) | 2 = 130. Because 130 is above 127, this tag
                    // and all later ones take two bytes on the wire. readTag still returns the
                    // plain integer, so the case label is the decoded value.
                    case 130: {
                        TaggedInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x00008000) == 0x00008000)) {
                            subBuilder = timeout_.toBuilder();
                        }
                        timeout_ = (TaggedInfo) input.readMessage(TaggedInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(timeout_);
                            timeout_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00008000;
                        break;
                    }
                    // Tag 138 is field 17: (17 << 3) | 2 = 138, bit 0x10000.
                    case 138: {
                        ItemGroupBuilder subBuilder = null;
                        if (((bitField0_ & 0x00010000) == 0x00010000)) {
                            subBuilder = cache_.toBuilder();
                        }
                        cache_ = (ItemGroup) input.readMessage(ItemGroup.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cache_);
                            cache_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00010000;
                        break;
                    }
                    // Tag 146 is field 18: (18 << 3) | 2 = 146, bit 0x20000.
                    case 146: {
                        SessionInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x00020000) == 0x00020000)) {
                            subBuilder = session_.toBuilder();
                        }
                        session_ = (SessionInfo) input.readMessage(SessionInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(session_);
                            session_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00020000;
                        break;
                    }
                    // Tag 154 is field 19: (19 << 3) | 2 = 154, bit 0x40000.
                    case 154: {
                        FileEntryBuilder subBuilder = null;
                        if (((bitField0_ & 0x00040000) == 0x00040000)) {
                            subBuilder = token_.toBuilder();
                        }
                        token_ = (FileEntry) input.readMessage(FileEntry.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(token_);
                            token_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00040000;
                        break;
                    }
                    // Tag 162 is field 20: (20 << 3) | 2 = 162, bit 0x80000.
                    case 162: {
                        RouteBuilder subBuilder = null;
                        if (((bitField0_ & 0x00080000) == 0x00080000)) {
                            subBuilder = sync_.toBuilder();
                        }
                        sync_ = (Route) input.readMessage(Route.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sync_);
                            sync_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00080000;
                        break;
                    }
                    // Tag 170 is field 21: (21 << 3) | 2 = 170, bit 0x100000.
                    case 170: {
                        RecordBuilder subBuilder = null;
                        if (((bitField0_ & 0x00100000) == 0x00100000)) {
                            subBuilder = log_.toBuilder();
                        }
                        log_ = (Record) input.readMessage(Record.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(log_);
                            log_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00100000;
                        break;
                    }
                    // Tag 178 is field 22: (22 << 3) | 2 = 178, bit 0x200000.
                    case 178: {
                        DeviceInfo2Builder subBuilder = null;
                        if (((bitField0_ & 0x00200000) == 0x00200000)) {
                            subBuilder = alert_.toBuilder();
                        }
                        alert_ = (DeviceInfo2) input.readMessage(DeviceInfo2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(alert_);
                            alert_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00200000;
                        break;
                    }
                    // Tag 186 is field 23: (23 << 3) | 2 = 186, bit 0x400000.
                    case 186: {
                        FileMetadataBuilder subBuilder = null;
                        if (((bitField0_ & 0x00400000) == 0x00400000)) {
                            subBuilder = metadata_.toBuilder();
                        }
                        metadata_ = (FileMetadata) input.readMessage(FileMetadata.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(metadata_);
                            metadata_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00400000;
                        break;
                    }
                    // Tag 194 is field 24: (24 << 3) | 2 = 194. Its bit is 0x800000, which is 1 <<
                    // 23.
                    case 194: {
                        AppInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x00800000) == 0x00800000)) {
                            subBuilder = policy_.toBuilder();
                        }
                        policy_ = (AppInfo) input.readMessage(AppInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(policy_);
                            policy_ = subBuilder.build();
                        }
                        bitField0_ |= 0x00800000;
                        break;
                    }
                    // Tag 202 is field 25: (25 << 3) | 2 = 202, bit 0x1000000.
                    case 202: {
                        ContactInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x01000000) == 0x01000000)) {
                            subBuilder = profile_.toBuilder();
                        }
                        profile_ = (ContactInfo) input.readMessage(ContactInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(profile_);
                            profile_ = subBuilder.build();
                        }
                        bitField0_ |= 0x01000000;
                        break;
                    }
                    // Tag 210 is field 26: (26 << 3) | 2 = 210, bit 0x2000000.
                    case 210: {
                        IndexedTextBuilder subBuilder = null;
                        if (((bitField0_ & 0x02000000) == 0x02000000)) {
                            subBuilder = cursor_.toBuilder();
                        }
                        cursor_ = (IndexedText) input.readMessage(IndexedText.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cursor_);
                            cursor_ = subBuilder.build();
                        }
                        bitField0_ |= 0x02000000;
                        break;
                    }
                    // Tag 218 is field 27: (27 << 3) | 2 = 218, bit 0x4000000.
                    case 218: {
                        CounterBuilder subBuilder = null;
                        if (((bitField0_ & 0x04000000) == 0x04000000)) {
                            subBuilder = notice_.toBuilder();
                        }
                        notice_ = (Counter) input.readMessage(Counter.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(notice_);
                            notice_ = subBuilder.build();
                        }
                        bitField0_ |= 0x04000000;
                        break;
                    }
                    // Tag 226 is field 28: (28 << 3) | 2 = 226. Its bit is 0x08000000, which is 1
                    // << 27, the highest bit the class uses. Bits 28 to 31 of bitField0_ stay
                    // clear.
                    case 226: {
                        UnbondedDeviceBuilder subBuilder = null;
                        if (((bitField0_ & 0x08000000) == 0x08000000)) {
                            subBuilder = status_.toBuilder();
                        }
                        status_ = (TextMessage) input.readMessage(TextMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(status_);
                            status_ = subBuilder.build();
                        }
                        bitField0_ |= 0x08000000;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled object travels with the exception. A caller can then see which
            // fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure from the underlying stream is rethrown as
            // InvalidProtocolBufferException with the same message text. The constructor therefore
            // declares only that one checked exception, and the partial object is still attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs after success and after failure alike, so the extension state is frozen in
            // both cases before the object can be seen.
            makeExtensionsImmutable();
        }
    }
    /**
     * Each call creates a new object through the parsing constructor; there is no reuse or
     * caching. Being the partial form, it does not check isInitialized itself. The parseFrom
     * methods that AbstractParser provides call it and then check isInitialized.
     */
    public static com.google.protobuf.Parser<SyncSettings> PARSER =
            new com.google.protobuf.AbstractParser<SyncSettings>() {
                public SyncSettings parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new SyncSettings(input, extensionRegistry);
                }
            };

    /**
     * Presence mask for all twenty-eight fields, using bit n-1 for field n. Within this class only
     * the parsing constructor writes it. It stays 0 on the default instance.
     */
    private int bitField0_;
    // optional .WaypointList settings = 1;
    private WaypointList settings_;
    /**
     * <code>optional .WaypointList settings = 1;</code>
     */
    public boolean hasSettings() {
        // Presence depends only on the bit. An empty WaypointList sent on the wire makes this true
        // even though getSettings then equals the default instance.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .WaypointList settings = 1;</code>
     */
    public WaypointList getSettings() {
        // When the field is absent this returns the default WaypointList that initFields placed.
        // Only hasSettings tells an absent field from a present but empty one.
        return settings_;
    }

    // optional .DeviceSnapshot account = 2;
    private DeviceSnapshot account_;
    /**
     * <code>optional .DeviceSnapshot account = 2;</code>
     */
    public boolean hasAccount() {
        // Tests bit 0x2. The result also decides whether isInitialized examines getAccount.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .DeviceSnapshot account = 2;</code>
     */
    public DeviceSnapshot getAccount() {
        return account_;
    }

    // optional .CounterMessage device = 3;
    private CounterMessage device_;
    /**
     * <code>optional .CounterMessage device = 3;</code>
     */
    public boolean hasDevice() {
        // Tests bit 0x4, set only when tag 26 was read.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .CounterMessage device = 3;</code>
     */
    public CounterMessage getDevice() {
        return device_;
    }

    // optional bool enabled = 4;
    private boolean enabled_;
    /**
     * <code>optional bool enabled = 4;</code>
     */
    public boolean hasEnabled() {
        // This separates an explicit false on the wire from a missing field. getEnabled returns
        // false in both cases.
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool enabled = 4;</code>
     */
    public boolean getEnabled() {
        // Returns false when the field is absent, because initFields sets it so and nothing else
        // does.
        return enabled_;
    }

    // optional bool paused = 5;
    private boolean paused_;
    /**
     * <code>optional bool paused = 5;</code>
     */
    public boolean hasPaused() {
        // Tests bit 0x10. Like hasEnabled, it is the only way to tell a sent false from an absent
        // field.
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool paused = 5;</code>
     */
    public boolean getPaused() {
        // Defaults to false when absent. If tag 40 appeared more than once, this holds the last
        // value read.
        return paused_;
    }

    // optional .DeviceInfo quota = 6;
    private DeviceInfo quota_;
    /**
     * <code>optional .DeviceInfo quota = 6;</code>
     */
    public boolean hasQuota() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .DeviceInfo quota = 6;</code>
     */
    public DeviceInfo getQuota() {
        // Returns the default DeviceInfo unless tag 50 was read. In that case it holds the value
        // read, merged across repeats.
        return quota_;
    }

    // optional .TrafficStats folder = 7;
    private TrafficStats folder_;
    /**
     * <code>optional .TrafficStats folder = 7;</code>
     */
    public boolean hasFolder() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .TrafficStats folder = 7;</code>
     */
    public TrafficStats getFolder() {
        return folder_;
    }

    // optional .ChunkResponse share = 8;
    private ChunkResponse share_;
    /**
     * <code>optional .ChunkResponse share = 8;</code>
     */
    public boolean hasShare() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .ChunkResponse share = 8;</code>
     */
    public ChunkResponse getShare() {
        return share_;
    }

    // optional .TransferStatus upload = 9;
    private TransferStatus upload_;
    /**
     * <code>optional .TransferStatus upload = 9;</code>
     */
    public boolean hasUpload() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .TransferStatus upload = 9;</code>
     */
    public TransferStatus getUpload() {
        return upload_;
    }

    // optional .ConnectionEvent download = 10;
    private ConnectionEvent download_;
    /**
     * <code>optional .ConnectionEvent download = 10;</code>
     */
    public boolean hasDownload() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .ConnectionEvent download = 10;</code>
     */
    public ConnectionEvent getDownload() {
        // Tests nothing itself; it returns download_ as the parser or initFields left it. Call
        // hasDownload first to know whether it came from the wire.
        return download_;
    }

    // optional .TrafficCounters history = 11;
    private TrafficCounters history_;
    /**
     * <code>optional .TrafficCounters history = 11;</code>
     */
    public boolean hasHistory() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional .TrafficCounters history = 11;</code>
     */
    public TrafficCounters getHistory() {
        return history_;
    }

    // optional .FlagsMessage schedule = 12;
    private FlagsMessage schedule_;
    /**
     * <code>optional .FlagsMessage schedule = 12;</code>
     */
    public boolean hasSchedule() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional .FlagsMessage schedule = 12;</code>
     */
    public FlagsMessage getSchedule() {
        // The value is returned whether or not it is initialized, because isInitialized
        // deliberately skips this field.
        return schedule_;
    }

    // optional .Record2 backup_rule = 13;
    private Record2 backupRule_;
    /**
     * <code>optional .Record2 backup_rule = 13;</code>
     */
    public boolean hasBackupRule() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional .Record2 backup_rule = 13;</code>
     */
    public Record2 getBackupRule() {
        return backupRule_;
    }

    // optional .ResultMessage filter = 14;
    private ResultMessage filter_;
    /**
     * <code>optional .ResultMessage filter = 14;</code>
     */
    public boolean hasFilter() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional .ResultMessage filter = 14;</code>
     */
    public ResultMessage getFilter() {
        return filter_;
    }

    // optional .Response retry = 15;
    private Response retry_;
    /**
     * <code>optional .Response retry = 15;</code>
     */
    public boolean hasRetry() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional .Response retry = 15;</code>
     */
    public Response getRetry() {
        return retry_;
    }

    // optional .TaggedInfo timeout = 16;
    private TaggedInfo timeout_;
    /**
     * <code>optional .TaggedInfo timeout = 16;</code>
     */
    public boolean hasTimeout() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional .TaggedInfo timeout = 16;</code>
     */
    public TaggedInfo getTimeout() {
        // Field 16 is the first whose tag takes two bytes. This getter is otherwise the same as
        // the others.
        return timeout_;
    }

    // optional .ItemGroup cache = 17;
    private ItemGroup cache_;
    /**
     * <code>optional .ItemGroup cache = 17;</code>
     */
    public boolean hasCache() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional .ItemGroup cache = 17;</code>
     */
    public ItemGroup getCache() {
        return cache_;
    }

    // optional .SessionInfo session = 18;
    private SessionInfo session_;
    /**
     * <code>optional .SessionInfo session = 18;</code>
     */
    public boolean hasSession() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional .SessionInfo session = 18;</code>
     */
    public SessionInfo getSession() {
        return session_;
    }

    // optional .FileEntry token = 19;
    private FileEntry token_;
    /**
     * <code>optional .FileEntry token = 19;</code>
     */
    public boolean hasToken() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional .FileEntry token = 19;</code>
     */
    public FileEntry getToken() {
        return token_;
    }

    // optional .Route sync = 20;
    private Route sync_;
    /**
     * <code>optional .Route sync = 20;</code>
     */
    public boolean hasSync() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional .Route sync = 20;</code>
     */
    public Route getSync() {
        // Returns sync_, which holds the default Route when bit 0x80000 is clear.
        return sync_;
    }

    // optional .Record log = 21;
    private Record log_;
    /**
     * <code>optional .Record log = 21;</code>
     */
    public boolean hasLog() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional .Record log = 21;</code>
     */
    public Record getLog() {
        return log_;
    }

    // optional .DeviceInfo2 alert = 22;
    private DeviceInfo2 alert_;
    /**
     * <code>optional .DeviceInfo2 alert = 22;</code>
     */
    public boolean hasAlert() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional .DeviceInfo2 alert = 22;</code>
     */
    public DeviceInfo2 getAlert() {
        return alert_;
    }

    // optional .FileMetadata metadata = 23;
    private FileMetadata metadata_;
    /**
     * <code>optional .FileMetadata metadata = 23;</code>
     */
    public boolean hasMetadata() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional .FileMetadata metadata = 23;</code>
     */
    public FileMetadata getMetadata() {
        // When tag 186 appeared twice, this holds the second copy merged over the first.
        return metadata_;
    }

    // optional .AppInfo policy = 24;
    private AppInfo policy_;
    /**
     * <code>optional .AppInfo policy = 24;</code>
     */
    public boolean hasPolicy() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional .AppInfo policy = 24;</code>
     */
    public AppInfo getPolicy() {
        return policy_;
    }

    // optional .ContactInfo profile = 25;
    private ContactInfo profile_;
    /**
     * <code>optional .ContactInfo profile = 25;</code>
     */
    public boolean hasProfile() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional .ContactInfo profile = 25;</code>
     */
    public ContactInfo getProfile() {
        return profile_;
    }

    // optional .IndexedText cursor = 26;
    private IndexedText cursor_;
    /**
     * <code>optional .IndexedText cursor = 26;</code>
     */
    public boolean hasCursor() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional .IndexedText cursor = 26;</code>
     */
    public IndexedText getCursor() {
        return cursor_;
    }

    // optional .Counter notice = 27;
    private Counter notice_;
    /**
     * <code>optional .Counter notice = 27;</code>
     */
    public boolean hasNotice() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional .Counter notice = 27;</code>
     */
    public Counter getNotice() {
        // Returns notice_, which is the default Counter unless tag 218 was parsed.
        return notice_;
    }

    // optional .TextMessage status = 28;
    private TextMessage status_;
    /**
     * <code>optional .TextMessage status = 28;</code>
     */
    public boolean hasStatus() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional .TextMessage status = 28;</code>
     */
    public TextMessage getStatus() {
        // Last field accessor. status_ is tracked by the highest bit in use, 0x08000000.
        return status_;
    }

    /**
     * Called by the parsing constructor and by the static block. It sets every message field to
     * its type's shared default instance and both booleans to false. It does not touch bitField0_,
     * so all fields stay absent until parsing marks them.
     */
    private void initFields() {
        settings_ = WaypointList.getDefaultInstance();
        account_ = DeviceSnapshot.getDefaultInstance();
        device_ = CounterMessage.getDefaultInstance();
        enabled_ = false;
        paused_ = false;
        quota_ = DeviceInfo.getDefaultInstance();
        folder_ = TrafficStats.getDefaultInstance();
        share_ = ChunkResponse.getDefaultInstance();
        upload_ = TransferStatus.getDefaultInstance();
        download_ = ConnectionEvent.getDefaultInstance();
        history_ = TrafficCounters.getDefaultInstance();
        schedule_ = FlagsMessage.getDefaultInstance();
        backupRule_ = Record2.getDefaultInstance();
        filter_ = ResultMessage.getDefaultInstance();
        retry_ = Response.getDefaultInstance();
        timeout_ = TaggedInfo.getDefaultInstance();
        cache_ = ItemGroup.getDefaultInstance();
        session_ = SessionInfo.getDefaultInstance();
        token_ = FileEntry.getDefaultInstance();
        sync_ = Route.getDefaultInstance();
        log_ = Record.getDefaultInstance();
        alert_ = DeviceInfo2.getDefaultInstance();
        metadata_ = FileMetadata.getDefaultInstance();
        policy_ = AppInfo.getDefaultInstance();
        profile_ = ContactInfo.getDefaultInstance();
        cursor_ = IndexedText.getDefaultInstance();
        notice_ = Counter.getDefaultInstance();
        status_ = TextMessage.getDefaultInstance();
    }
    /**
     * Three-state cache: -1 means not yet computed, 0 means false and 1 means true. A byte is used
     * so the unknown state fits alongside the two answers.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Once a result is cached it is returned directly. This is valid only because the fields
        // never change after construction.
        if (isInitialized != -1) return isInitialized == 1;

        // settings and schedule are not checked
        if (hasAccount()) {
            // The nested check runs only when the field is present; an absent field's default
            // instance is never examined. For example, if bit 0x2 is clear, account_ is skipped
            // even when DeviceSnapshot has required fields.
            if (!getAccount().isInitialized()) {
                // A failure is cached as 0, so later calls return false without walking the fields
                // again. The check stops at the first failing field.
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasDevice()) {
            // From here on, every present message field except settings and schedule is checked in
            // field-number order, using the same pattern.
            if (!getDevice().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasQuota()) {
            if (!getQuota().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasFolder()) {
            if (!getFolder().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasShare()) {
            if (!getShare().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasUpload()) {
            if (!getUpload().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasDownload()) {
            if (!getDownload().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasHistory()) {
            if (!getHistory().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasBackupRule()) {
            // Skipped entirely when bit 0x1000 is clear. Otherwise a backup_rule whose own
            // required fields are missing makes the whole message report false.
            if (!getBackupRule().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasFilter()) {
            if (!getFilter().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasRetry()) {
            if (!getRetry().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasTimeout()) {
            if (!getTimeout().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasCache()) {
            if (!getCache().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasSession()) {
            if (!getSession().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasToken()) {
            if (!getToken().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasSync()) {
            // Only a present sync_ is checked. The default Route placed by initFields is never
            // asked.
            if (!getSync().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasLog()) {
            if (!getLog().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasAlert()) {
            if (!getAlert().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMetadata()) {
            if (!getMetadata().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasPolicy()) {
            if (!getPolicy().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasProfile()) {
            if (!getProfile().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasCursor()) {
            if (!getCursor().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasNotice()) {
            if (!getNotice().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasStatus()) {
            // Last check, on field 28. Reaching the line after it means every present sub-message
            // passed.
            if (!getStatus().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Caches the success so the next call returns on the fast path.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the present fields in ascending field-number order, each with the same tag the parser
     * expects. A message written here and parsed back restores the same bits and values. Fields
     * whose bit is clear produce no bytes at all.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The return value is discarded. The call fills memoizedSerializedSize here and, through
        // computeMessageSize, the cached sizes of each nested message. Each writeMessage below
        // needs a nested message's size to write its length prefix before its body.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Writes tag 10, then the byte length of settings_, then its body.
            output.writeMessage(1, settings_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, account_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, device_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Writes tag 32 followed by one byte for the value. A present false is written even
            // though it equals the default.
            output.writeBool(4, enabled_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // Writes tag 40 and one value byte, but only when bit 0x10 is set.
            output.writeBool(5, paused_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, quota_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, folder_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeMessage(8, share_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, upload_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeMessage(10, download_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeMessage(11, history_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeMessage(12, schedule_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeMessage(13, backupRule_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeMessage(14, filter_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeMessage(15, retry_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Tag 130 is written as two bytes here, because field number 16 puts the tag above
            // 127.
            output.writeMessage(16, timeout_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeMessage(17, cache_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeMessage(18, session_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeMessage(19, token_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            output.writeMessage(20, sync_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            output.writeMessage(21, log_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            output.writeMessage(22, alert_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            output.writeMessage(23, metadata_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            output.writeMessage(24, policy_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            output.writeMessage(25, profile_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            output.writeMessage(26, cursor_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            output.writeMessage(27, notice_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            // Field 28 is written last because of its highest field number, matching the parser's
            // tag 226.
            output.writeMessage(28, status_);
        }
    }

    /**
     * -1 marks the size as not yet computed. Once set, it is reused for the life of the object.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Returns the cached value on repeat calls, including the one writeTo makes before
        // writing.
        if (size != -1) return size;

        // The sum adds only present fields, matching exactly what writeTo emits. An object with no
        // bits set has size 0.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeMessageSize adds the tag size, the varint length prefix and the nested body
            // size. An empty settings message costs 1 + 1 + 0 = 2 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, settings_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, account_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, device_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // A boolean field always costs 2 bytes here: one for tag 32 and one for the value,
            // whether true or false.
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, enabled_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, paused_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, quota_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, folder_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, share_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, upload_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, download_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, history_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(12, schedule_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(13, backupRule_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(14, filter_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(15, retry_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Field 16 needs a two-byte tag, so an empty timeout costs 2 + 1 + 0 = 3 bytes, one
            // more than the same empty message in fields 1 to 15.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(16, timeout_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(17, cache_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(18, session_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(19, token_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(20, sync_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(21, log_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(22, alert_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(23, metadata_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(24, policy_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(25, profile_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(26, cursor_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(27, notice_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            // The last term of the sum. Field 28's two-byte tag is counted the same way as field
            // 16's.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(28, status_);
        }
        // Stored before returning, so writeTo and later callers share this total without summing
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Starts from an empty builder supplied by SyncSettingsBuilder.
     */
    public static SyncSettingsBuilder newBuilder() { return SyncSettingsBuilder.newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder through mergeFrom. The prototype
     * itself is not changed.
     */
    public static SyncSettingsBuilder newBuilderFrom(SyncSettings prototype) { return newBuilder().mergeFrom(prototype); }
    /**
     * Gives a builder that starts from this message's values. Changes made through it produce a
     * new message and leave this one as it is.
     */
    public SyncSettingsBuilder toBuilder() { return newBuilderFrom(this); }
    /**
     * Same as the static newBuilder; it does not copy any of this object's fields.
     */
    public SyncSettingsBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Returns the shared static instance, not a copy, whatever this object holds.
     */
    public SyncSettings getDefaultInstanceForType() { return defaultInstance; }

    static {
        // Uses the constructor that assigns nothing and then calls initFields. The result has
        // every message field set to its type's default, both booleans false and bitField0_ at 0.
        // The default instances of the field types must therefore be available when this class
        // initializes.
        defaultInstance = new SyncSettings(true);
        defaultInstance.initFields();
    }
}
