/*
 * Carries one command: a RequestType under field 1 plus seven nested message fields under 2 to 8,
 * with presence kept in bitField0. The parsing constructor reads tags into these fields and merges
 * a nested field into its earlier value when the same tag repeats. e() requires the type and
 * checks four of the nested fields when present. d() totals and caches the encoded size, and
 * a(output) writes present fields in field-number order after calling d().
 */
package mobi.lannevel.protocol;

import java.io.IOException;

public final class Request extends
        com.google.a.j implements RequestOrBuilder {

    Request(com.google.a.k builder) {
        super(builder);
    }

    /**
     * Called only to build defaultInstance, which the static block then fills.
     */
    private Request(boolean noInit) {
    }

    private static final Request defaultInstance = new Request(true);

    public static Request getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * Presence bits: 0x01 type, 0x02 arguments, 0x04 application, 0x08 notifications, 0x10
     * preferences, 0x20 launcher, 0x40 appData, 0x80 shortcut.
     */
    int bitField0;
    RequestType type;

    public boolean hasType() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    /**
     * Returns ICON_REQUEST when no type was read, so only hasType tells that case apart from a
     * real ICON_REQUEST.
     */
    public RequestType getType() {
        return type;
    }
    StringList arguments;

    public boolean hasArguments() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    public StringList getArguments() {
        return arguments;
    }
    Key application;

    public boolean hasApplication() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }
    Payload notifications;

    public boolean hasNotifications() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }
    Ack preferences;

    public boolean hasPreferences() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public Key getApplication() {
        return application;
    }

    public Payload getNotifications() {
        return notifications;
    }

    public Ack getPreferences() {
        return preferences;
    }
    Stats launcher;

    public boolean hasLauncher() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public Stats getLauncher() {
        return launcher;
    }
    Tag appData;

    public boolean hasAppData() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }
    Names shortcut;

    public boolean hasShortcut() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }

    public Tag getAppData() {
        return appData;
    }

    public Names getShortcut() {
        return shortcut;
    }

    /**
     * Gives every field a default so the getters never return null, but leaves bitField0 alone, so
     * all has*() stay false.
     */
    private void initFields() {
        type = RequestType.ICON_REQUEST;
        arguments = StringList.getDefaultInstance();
        application = Key.getDefaultInstance();
        notifications = Payload.getDefaultInstance();
        preferences = Ack.getDefaultInstance();
        launcher = Stats.getDefaultInstance();
        appData = Tag.getDefaultInstance();
        shortcut = Names.getDefaultInstance();
    }
    /**
     * Cache for e(): -1 not computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Only type is required. The nested checks below run only for fields whose bit is set, so
        // an absent application is not checked at all.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Only application, notifications, preferences and appData are checked here; arguments,
        // launcher and shortcut are not consulted.
        if (hasApplication()) {
            if (!getApplication().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasNotifications()) {
            if (!getNotifications().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasPreferences()) {
            if (!getPreferences().e()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasAppData()) {
            if (!getAppData().e()) {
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
        // Fills the cached size first. The type goes out by its number through output.c
        // (SHOW_RECENTS as 13, for example), and each nested field goes out under its number from
        // 2 to 8.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.c(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, arguments);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, application);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, notifications);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, preferences);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, launcher);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, appData);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.a(8, shortcut);
        }
    }
    /**
     * -1 means not yet computed; after the first d() the stored total is returned unchanged.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int d() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // The type is sized through g.g from the same getNumber() value that a(output) writes.
            size += com.google.a.g
                    .g(1, type.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.a.g
                    .b(2, arguments);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.a.g
                    .b(3, application);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.a.g
                    .b(4, notifications);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.a.g
                    .b(5, preferences);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.a.g
                    .b(6, launcher);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.google.a.g
                    .b(7, appData);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.google.a.g
                    .b(8, shortcut);
        }
        memoizedSerializedSize = size;
        return size;
    }
    public static com.google.a.w PARSER = new RequestParser();

    public static RequestBuilder newBuilder() {
        return RequestBuilder.create();
    }

    Request(com.google.a.f input, com.google.a.i extensionRegistry)
            throws com.google.a.n {

        // Defaults are set first, so fields missing from the stream keep their default instances.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Tags are the field number times 8 plus a wire code: 8 is field 1 with code 0,
                // and 18 through 66 are fields 2 to 8 with code 2. The numbered cases match
                // wherever they sit after default; any other nonzero tag goes to a(...), and the
                // loop ends when it returns false.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Example: raw 5 maps to REQUEST_APPLICATIONS, while raw 0 or 14 maps to
                        // null. A null leaves type and its bit as they were, including a type read
                        // from an earlier tag 8.
                        int rawValue = input.j();
                        RequestType value = RequestType.forNumber(rawValue);
                        // unknown request types are skipped
                        if (value == null) {
                            break;
                        }
                        bitField0 |= 0x00000001;
                        type = value;
                        break;
                    }
                    case 18: {
                        // When field 2 was already seen, the earlier value becomes a builder, the
                        // newly parsed value is merged over it, and buildPartial rebuilds the
                        // result, so repeated occurrences combine rather than the last one
                        // winning. The first occurrence is stored as parsed. Fields 3 to 8 follow
                        // the same steps.
                        StringListBuilder subBuilder = null;
                        if (((bitField0 & 0x00000002) == 0x00000002)) {
                            subBuilder = arguments.toBuilder();
                        }
                        arguments = (StringList) input.a(StringList.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(arguments);
                            arguments = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000002;
                        break;
                    }
                    case 26: {
                        KeyBuilder subBuilder = null;
                        if (((bitField0 & 0x00000004) == 0x00000004)) {
                            subBuilder = application.toBuilder();
                        }
                        application = (Key) input.a(Key.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(application);
                            application = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    }
                    case 34: {
                        PayloadBuilder subBuilder = null;
                        if (((bitField0 & 0x00000008) == 0x00000008)) {
                            subBuilder = notifications.toBuilder();
                        }
                        notifications = (Payload) input.a(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(notifications);
                            notifications = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000008;
                        break;
                    }
                    case 42: {
                        AckBuilder subBuilder = null;
                        if (((bitField0 & 0x00000010) == 0x00000010)) {
                            subBuilder = preferences.toBuilder();
                        }
                        preferences = (Ack) input.a(Ack.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(preferences);
                            preferences = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000010;
                        break;
                    }
                    case 50: {
                        StatsBuilder subBuilder = null;
                        if (((bitField0 & 0x00000020) == 0x00000020)) {
                            subBuilder = launcher.toBuilder();
                        }
                        launcher = (Stats) input.a(Stats.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(launcher);
                            launcher = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000020;
                        break;
                    }
                    case 58: {
                        TagBuilder subBuilder = null;
                        if (((bitField0 & 0x00000040) == 0x00000040)) {
                            subBuilder = appData.toBuilder();
                        }
                        appData = (Tag) input.a(Tag.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(appData);
                            appData = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000040;
                        break;
                    }
                    case 66: {
                        NamesBuilder subBuilder = null;
                        if (((bitField0 & 0x00000080) == 0x00000080)) {
                            subBuilder = shortcut.toBuilder();
                        }
                        shortcut = (Names) input.a(Names.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(shortcut);
                            shortcut = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000080;
                        break;
                    }
                }
            }
        } catch (com.google.a.n e) {
            // A com.google.a.n is passed through e.a(this) and rethrown; any other IOException is
            // rewrapped as com.google.a.n carrying its message.
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new com.google.a.n(
                    e.getMessage()).a(this);
        } finally {
            // Runs whether parsing succeeds or throws.
            c();
        }
    }

    static {
        // Gives the default instance its field defaults after construction. Its bitField0 stays 0,
        // so e() on it returns false because type is absent.
        defaultInstance.initFields();
    }
}
