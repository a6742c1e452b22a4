/*
 * Wraps one protocol message: a required MessageType in field 1 and up to five optional
 * sub-messages in fields 2 to 6, each flagged by its own bit of bitField0. The stream constructor
 * fills defaults with initFields, then decodes tags until 0, merging a repeated sub-message field
 * into its earlier value. e() requires the type and asks four of the sub-messages, when present,
 * for their own e(). a(output) writes only flagged fields in field order after d() has cached the
 * size, and parseFrom hands bytes or a stream to the static parser.
 */
package mobi.lannevel.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class Envelope
        extends com.google.a.j
        implements EnvelopeOrBuilder {

    public static com.google.a.w parser = new EnvelopeParser();
    private static final Envelope defaultInstance;

    static {
        defaultInstance = new Envelope(true);
        defaultInstance.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 0x01 type, 0x02 applications, 0x04 icon, 0x08 shortcutRequest, 0x10 syncList,
     * 0x20 launcherInfo.
     */
    private int bitField0;
    // required .mobi.lannevel.protocol.MessageType type = 1;
    private MessageType type;
    // optional .mobi.lannevel.protocol.ApplicationInfoList applications = 2;
    private ApplicationInfoList applications;
    // optional .mobi.lannevel.protocol.Batch icon = 3;
    private Batch icon;
    // optional .mobi.lannevel.protocol.ShortcutRequest shortcutRequest = 4;
    private ShortcutRequest shortcutRequest;
    // optional .mobi.lannevel.protocol.Label syncList = 5;
    private Label syncList;
    // optional .mobi.lannevel.protocol.Names launcherInfo = 6;
    private Names launcherInfo;

    /**
     * Used only by the static block for defaultInstance, whose fields initFields then sets.
     */
    private Envelope(boolean noInit) {}

    Envelope(com.google.a.f input, com.google.a.i extensionRegistry) {
        try {
            // Gives every field a default (ALL_APPLICATIONS_RESPONSE or a default instance) before
            // reading, so absent fields read as those defaults.
            initFields();

            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number * 8 + wire type: 8 is field 1 as a varint, and 18,
                    // 26, 34, 42 and 50 are fields 2 to 6 as length-delimited data.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any other tag goes to the inherited a(...); a false result ends the
                        // loop.
                        default: {
                            if (!a(input,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.j();
                            // Numbers outside 1 to 9 give null. The value is then dropped, bit
                            // 0x01 stays as it was and type keeps its previous value; for example,
                            // 0 or 12 leaves an unset type at ALL_APPLICATIONS_RESPONSE.
                            MessageType value = MessageType.forNumber(rawValue);
                            if (value != null) {
                                bitField0 |= 0x00000001;
                                type = value;
                            }
                            break;
                        }
                        case 18: {
                            ApplicationListBuilder subBuilder = null;
                            // Read before applications is replaced below; only when field 2
                            // appeared earlier is a builder taken from the old value.
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = applications.toBuilder();
                            }
                            applications =
                                    (ApplicationInfoList) input.a(ApplicationInfoList.PARSER, extensionRegistry);
                            // The newly parsed list is merged into the earlier one and
                            // buildPartial's result is kept, so two field-2 occurrences combine
                            // rather than the second replacing the first.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(applications);
                                applications = subBuilder.buildPartial();
                            }
                            // Set only after the merge, so the first occurrence is stored as
                            // parsed.
                            bitField0 |= 0x00000002;
                            break;
                        }
                        // Field 3 (3 * 8 + 2 = 26) follows the same merge pattern using bit 0x04.
                        case 26: {
                            BatchBuilder subBuilder = null;
                            if (((bitField0 & 0x00000004) == 0x00000004)) {
                                subBuilder = icon.toBuilder();
                            }
                            icon = (Batch) input.a(Batch.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(icon);
                                icon = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        // Field 4, same pattern with bit 0x08; this message's static parser field
                        // is named parser, not PARSER.
                        case 34: {
                            ShortcutRequestBuilder subBuilder = null;
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = shortcutRequest.toBuilder();
                            }
                            shortcutRequest =
                                    (ShortcutRequest) input.a(ShortcutRequest.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(shortcutRequest);
                                shortcutRequest = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        // Field 5, same pattern with bit 0x10.
                        case 42: {
                            LabelBuilder subBuilder = null;
                            if (((bitField0 & 0x00000010) == 0x00000010)) {
                                subBuilder = syncList.toBuilder();
                            }
                            syncList = (Label) input.a(Label.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(syncList);
                                syncList = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000010;
                            break;
                        }
                        // Field 6, same pattern with bit 0x20.
                        case 50: {
                            NamesBuilder subBuilder = null;
                            if (((bitField0 & 0x00000020) == 0x00000020)) {
                                subBuilder = launcherInfo.toBuilder();
                            }
                            launcherInfo =
                                    (Names) input.a(Names.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(launcherInfo);
                                launcherInfo = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000020;
                            break;
                        }
                    }
                }
            } catch (com.google.a.n e) {
                throw e.a(this);
            } catch (IOException e) {
                // IOExceptions become com.google.a.n carrying the original message text.
                throw new com.google.a.n(e.getMessage()).a(this);
            } finally {
                // Runs whether parsing finishes or throws.
                c();
            }
        } catch (Throwable t) {
            // Lets the checked exceptions above escape a constructor that declares none.
            throw sneakyThrow(t);
        }
    }

    public boolean hasType() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    /**
     * Returns ALL_APPLICATIONS_RESPONSE when unset, so only hasType tells a real number-1 type
     * from a missing one.
     */
    public MessageType getType() {
        return type;
    }

    public boolean hasApplications() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    /**
     * Gives the default instance set by initFields when field 2 is absent; the other sub-message
     * getters below behave the same way.
     */
    public ApplicationInfoList getApplications() {
        return applications;
    }

    public boolean hasIcon() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public Batch getIcon() {
        return icon;
    }

    public boolean hasShortcutRequest() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public ShortcutRequest getShortcutRequest() {
        return shortcutRequest;
    }

    public boolean hasSyncList() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public Label getSyncList() {
        return syncList;
    }

    public boolean hasLauncherInfo() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public Names getLauncherInfo() {
        return launcherInfo;
    }

    private void initFields() {
        type = MessageType.ALL_APPLICATIONS_RESPONSE;
        applications = ApplicationInfoList.getDefaultInstance();
        icon = Batch.getDefaultInstance();
        shortcutRequest = ShortcutRequest.getDefaultInstance();
        syncList = Label.getDefaultInstance();
        launcherInfo = Names.getDefaultInstance();
    }

    @Override
    public final boolean e() {
        // Cached as -1 unknown, 0 false, 1 true; the fields have no setters, so the first answer
        // stays valid.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // type is the only field whose absence alone fails the check.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Absent sub-messages are skipped and present ones must pass their own e(); launcherInfo
        // is not consulted.
        if (hasApplications()) {
            if (!getApplications().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasIcon()) {
            if (!getIcon().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasShortcutRequest()) {
            if (!getShortcutRequest().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasSyncList()) {
            if (!getSyncList().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.google.a.g output)
            throws IOException {
        // Caches the size before anything is written.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Writes the enum's number, not its ordinal: ICON_RESPONSE goes out as 3.
            output.c(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Sub-messages are written in field order 2 to 6, each only if its bit is set.
            output.a(2, applications);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, icon);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, shortcutRequest);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, syncList);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, launcherInfo);
        }
    }

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        // Returns the cached size after the first call.
        if (size != -1) return size;

        size = 0;
        // Starts at 0 and adds one term per set bit, so an Envelope with only type set counts only
        // the field-1 term.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.a.g
                    .g(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, applications);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, icon);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, shortcutRequest);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, syncList);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.a.g
                    .b(6, launcherInfo);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands the bytes to the static parser and is declared to throw com.google.a.n.
     */
    public static Envelope parseFrom(com.google.a.d data)
            throws com.google.a.n {
        return (Envelope) parser.b(data);
    }

    /**
     * Same as above for a stream.
     */
    public static Envelope parseFrom(InputStream input)
            throws com.google.a.n {
        return (Envelope) parser.b(input);
    }

    // Rethrows checked parse errors from the constructor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
