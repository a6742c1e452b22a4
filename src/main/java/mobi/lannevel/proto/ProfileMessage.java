/*
 * Groups sixteen optional sub-messages, fields 1 to 16, each tracked by bit 1 << (n - 1) of
 * bitField0; field 5 uses 0x10 and field 16 uses 0x8000. The parsing constructor sets each field
 * from the stream. d() sums and caches the encoded size, and a(output) writes the set fields in
 * field order. e() checks a subset of the nested messages and caches its answer. The only
 * constructors are the private noInit one and the parsing one, reached through PARSER and
 * parseFrom; the static block builds the default instance, whose fields all point at their types'
 * default instances and whose bits are all clear.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class ProfileMessage extends
    com.google.a.j
    implements RotationOrBuilder {
/**
 * Used only by the static block; the fields stay null until initFields runs.
 */
private ProfileMessage(
	boolean noInit) {}
private static final ProfileMessage defaultInstance;

/**
 * Presence bits: field n uses 1 << (n - 1), e.g. field 12 gives 0x800. Fields 4 and 11 have bits
 * (0x8 and 0x400) but no has or get accessor.
 */
private int bitField0;

// field 1: header
private Metadata header_;

public boolean hasHeader() {
	return ((bitField0 & 0x00000001) == 0x00000001);
}

/**
 * Returns Metadata's default instance, not null, when field 1 was never set; only hasHeader tells
 * the two cases apart.
 */
public Metadata getHeader() {
	return header_;
}

// field 2: settings
private Toggle settings_;

public boolean hasSettings() {
	return ((bitField0 & 0x00000002) == 0x00000002);
}

// field 3: devices
private DirectoryListing devices_;

public boolean hasDevices() {
	return ((bitField0 & 0x00000004) == 0x00000004);
}

public DirectoryListing getDevices() {
	return devices_;
}

// field 5: files
private Visibility files_;

public boolean hasFiles() {
	return ((bitField0 & 0x00000010) == 0x00000010);
}

public Visibility getFiles() {
	return files_;
}

// field 6: shares
private ToggleRequest shares_;

public boolean hasShares() {
	return ((bitField0 & 0x00000020) == 0x00000020);
}

public ToggleRequest getShares() {
	return shares_;
}

// field 7: quota
private ProfileBundle quota_;

public boolean hasQuota() {
	return ((bitField0 & 0x00000040) == 0x00000040);
}

public ProfileBundle getQuota() {
	return quota_;
}

// field 8: sessions
private RecordWrapper sessions_;

public boolean hasSessions() {
	return ((bitField0 & 0x00000080) == 0x00000080);
}

public RecordWrapper getSessions() {
	return sessions_;
}

// field 9: locks
private EntryList locks_;

public boolean hasLocks() {
	return ((bitField0 & 0x00000100) == 0x00000100);
}

public EntryList getLocks() {
	return locks_;
}

// field 10: tokens
private CameraSnapshot tokens_;

public boolean hasTokens() {
	return ((bitField0 & 0x00000200) == 0x00000200);
}

public CameraSnapshot getTokens() {
	return tokens_;
}

// field 12: history
private Container history_;

public boolean hasHistory() {
	return ((bitField0 & 0x00000800) == 0x00000800);
}

public Container getHistory() {
	return history_;
}

// field 13: notices
private SessionRecord notices_;

public boolean hasNotices() {
	return ((bitField0 & 0x00001000) == 0x00001000);
}

public SessionRecord getNotices() {
	return notices_;
}

// field 14: alerts
private Config alerts_;

public boolean hasAlerts() {
	return ((bitField0 & 0x00002000) == 0x00002000);
}

public Config getAlerts() {
	return alerts_;
}

// field 15: limits
private SettingWrapper limits_;

public boolean hasLimits() {
	return ((bitField0 & 0x00004000) == 0x00004000);
}

public SettingWrapper getLimits() {
	return limits_;
}

// field 16: policies
private MessageEnvelope policies_;

public boolean hasPolicies() {
	return ((bitField0 & 0x00008000) == 0x00008000);
}

public MessageEnvelope getPolicies() {
	return policies_;
}

/**
 * Every field starts at its type's default instance rather than null. folders_ and links_ are
 * declared further down the class, which Java allows.
 */
private void initFields() {
	header_ = Metadata.getDefaultInstance();
	settings_ = Toggle.getDefaultInstance();
	devices_ = DirectoryListing.getDefaultInstance();
	folders_ = ToggleResponse.getDefaultInstance();
	files_ = Visibility.getDefaultInstance();
	shares_ = ToggleRequest.getDefaultInstance();
	quota_ = ProfileBundle.getDefaultInstance();
	sessions_ = RecordWrapper.getDefaultInstance();
	locks_ = EntryList.getDefaultInstance();
	tokens_ = CameraSnapshot.getDefaultInstance();
	links_ = Layout.getDefaultInstance();
	history_ = Container.getDefaultInstance();
	notices_ = SessionRecord.getDefaultInstance();
	alerts_ = Config.getDefaultInstance();
	limits_ = SettingWrapper.getDefaultInstance();
	policies_ = MessageEnvelope.getDefaultInstance();
}

/**
 * -1 means not yet checked; once 1 or 0 is stored, later calls return it without looking at the
 * fields again.
 */
private byte memoizedIsInitialized = -1;

@Override
public final boolean e() {
	byte isInitialized = memoizedIsInitialized;
	if (isInitialized != -1)
		return isInitialized == 1;

	// Only fields 3, 6, 7, 8, 9, 10, 12 and 13 are checked, and only when their bit is set, so an
	// unset field cannot fail. The first nested e() that returns false stores 0 and returns at
	// once.
	if (hasDevices()) {
		if (!getDevices().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasShares()) {
		if (!getShares().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasQuota()) {
		if (!getQuota().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasSessions()) {
		if (!getSessions().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasLocks()) {
		if (!getLocks().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasTokens()) {
		if (!getTokens().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasHistory()) {
		if (!getHistory().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	if (hasNotices()) {
		if (!getNotices().e()) {
			memoizedIsInitialized = 0;
			return false;
		}
	}
	// Reached when every checked field that was set passed, or when none was set.
	memoizedIsInitialized = 1;
	return true;
}

@Override
public void a(com.google.a.g output)
		throws java.io.IOException {
	// Fills the size cache before writing; the fields then follow in ascending field number, 1
	// through 16.
	d();
	if (((bitField0 & 0x00000001) == 0x00000001)) {
		output.a(1, header_);
	}
	if (((bitField0 & 0x00000002) == 0x00000002)) {
		output.a(2, settings_);
	}
	if (((bitField0 & 0x00000004) == 0x00000004)) {
		output.a(3, devices_);
	}
	if (((bitField0 & 0x00000008) == 0x00000008)) {
		output.a(4, folders_);
	}
	if (((bitField0 & 0x00000010) == 0x00000010)) {
		output.a(5, files_);
	}
	if (((bitField0 & 0x00000020) == 0x00000020)) {
		output.a(6, shares_);
	}
	if (((bitField0 & 0x00000040) == 0x00000040)) {
		output.a(7, quota_);
	}
	if (((bitField0 & 0x00000080) == 0x00000080)) {
		output.a(8, sessions_);
	}
	if (((bitField0 & 0x00000100) == 0x00000100)) {
		output.a(9, locks_);
	}
	if (((bitField0 & 0x00000200) == 0x00000200)) {
		output.a(10, tokens_);
	}
	// Field 11 has no public accessor but is written like the others when bit 0x400 is set.
	if (((bitField0 & 0x00000400) == 0x00000400)) {
		output.a(11, links_);
	}
	if (((bitField0 & 0x00000800) == 0x00000800)) {
		output.a(12, history_);
	}
	if (((bitField0 & 0x00001000) == 0x00001000)) {
		output.a(13, notices_);
	}
	if (((bitField0 & 0x00002000) == 0x00002000)) {
		output.a(14, alerts_);
	}
	if (((bitField0 & 0x00004000) == 0x00004000)) {
		output.a(15, limits_);
	}
	if (((bitField0 & 0x00008000) == 0x00008000)) {
		output.a(16, policies_);
	}
}

private int memoizedSerializedSize = -1;

@Override
public int d() {
	// The sum is stored on the first call and returned directly on every later one.
	int size = memoizedSerializedSize;
	if (size != -1)
		return size;

	// Each set field adds com.google.a.g.b(fieldNumber, value); unset fields add nothing, so with
	// no bits set the size is 0.
	size = 0;
	if (((bitField0 & 0x00000001) == 0x00000001)) {
		size += com.google.a.g.b(1, header_);
	}
	if (((bitField0 & 0x00000002) == 0x00000002)) {
		size += com.google.a.g.b(2, settings_);
	}
	if (((bitField0 & 0x00000004) == 0x00000004)) {
		size += com.google.a.g.b(3, devices_);
	}
	if (((bitField0 & 0x00000008) == 0x00000008)) {
		size += com.google.a.g.b(4, folders_);
	}
	if (((bitField0 & 0x00000010) == 0x00000010)) {
		size += com.google.a.g.b(5, files_);
	}
	if (((bitField0 & 0x00000020) == 0x00000020)) {
		size += com.google.a.g.b(6, shares_);
	}
	if (((bitField0 & 0x00000040) == 0x00000040)) {
		size += com.google.a.g.b(7, quota_);
	}
	if (((bitField0 & 0x00000080) == 0x00000080)) {
		size += com.google.a.g.b(8, sessions_);
	}
	if (((bitField0 & 0x00000100) == 0x00000100)) {
		size += com.google.a.g.b(9, locks_);
	}
	if (((bitField0 & 0x00000200) == 0x00000200)) {
		size += com.google.a.g.b(10, tokens_);
	}
	if (((bitField0 & 0x00000400) == 0x00000400)) {
		size += com.google.a.g.b(11, links_);
	}
	if (((bitField0 & 0x00000800) == 0x00000800)) {
		size += com.google.a.g.b(12, history_);
	}
	if (((bitField0 & 0x00001000) == 0x00001000)) {
		size += com.google.a.g.b(13, notices_);
	}
	if (((bitField0 & 0x00002000) == 0x00002000)) {
		size += com.google.a.g.b(14, alerts_);
	}
	if (((bitField0 & 0x00004000) == 0x00004000)) {
		size += com.google.a.g.b(15, limits_);
	}
	// Field 16 ends the sum; a field added to this message needs a matching bit here, in a(output)
	// and in the parsing switch.
	if (((bitField0 & 0x00008000) == 0x00008000)) {
		size += com.google.a.g.b(16, policies_);
	}
	memoizedSerializedSize = size;
	return size;
}

/**
 * Delegates to the static PARSER and casts its result; a com.google.a.n from parsing passes to the
 * caller.
 */
public static ProfileMessage parseFrom(
		com.google.a.f data)
		throws com.google.a.n {
	return (ProfileMessage) PARSER.b(data);
}

static {
	// The noInit constructor leaves every field null, so initFields must run here; bitField0 stays
	// 0, so each has method returns false on this instance.
	defaultInstance = new ProfileMessage(true);
	defaultInstance.initFields();
}

// field 4: folders
private ToggleResponse folders_;

// field 11: links
private Layout links_;

/**
 * Reads tags until tag 0 or until a(...) returns false, filling fields and setting their bits.
 * Unlike the single-value messages, each bit is set after its value is parsed.
 */
ProfileMessage(
		com.google.a.f input,
		com.google.a.i extensionRegistry)
		throws com.google.a.n {
	initFields();
	try {
		boolean done = false;
		while (!done) {
			int tag = input.a();
			switch (tag) {
				case 0:
					done = true;
					break;
				// Written before the numbered cases, yet Java still takes this label only for tags
				// no case matches.
				default:
					if (!a(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				// Tag 10 = (1 << 3) | 2, field 1 as a length-delimited nested message. Every other
				// case follows the same rule, e.g. field 16 gives (16 << 3) | 2 = 130.
				case 10:
					HeaderMessageBuilder subBuilder;
					subBuilder = null;
					// If field 1 was seen before, a builder is made from the earlier value. The
					// newly parsed value is passed to its a method, and the builder's d() result
					// becomes header_. A repeat is therefore routed through that builder rather
					// than simply replacing the first value.
					if (((bitField0 & 0x00000001) == 0x00000001)) {
						subBuilder = header_.toBuilder();
					}
					header_ = (Metadata) input.a(Metadata.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.a(header_);
						header_ = subBuilder.d();
					}
					// The bit is set only after the nested parse returns; if that parse throws,
					// the bit keeps its earlier state.
					bitField0 |= 0x00000001;
					break;
				case 18:
					SettingsMessageBuilder subBuilder1;
					subBuilder1 = null;
					if (((bitField0 & 0x00000002) == 0x00000002)) {
						subBuilder1 = settings_.toBuilder();
					}
					settings_ = (Toggle) input.a(Toggle.PARSER, extensionRegistry);
					if (subBuilder1 != null) {
						subBuilder1.a(settings_);
						settings_ = subBuilder1.d();
					}
					bitField0 |= 0x00000002;
					break;
				case 26:
					DeviceMessageBuilder subBuilder2;
					subBuilder2 = null;
					if (((bitField0 & 0x00000004) == 0x00000004)) {
						subBuilder2 = devices_.toBuilder();
					}
					devices_ = (DirectoryListing) input.a(DirectoryListing.PARSER, extensionRegistry);
					if (subBuilder2 != null) {
						subBuilder2.a(devices_);
						devices_ = subBuilder2.d();
					}
					bitField0 |= 0x00000004;
					break;
				// Field 4 is parsed and combined like field 1, though no public getter reads it
				// back.
				case 34:
					FolderMessageBuilder subBuilder3;
					subBuilder3 = null;
					if (((bitField0 & 0x00000008) == 0x00000008)) {
						subBuilder3 = folders_.toBuilder();
					}
					folders_ =
							(ToggleResponse) input.a(ToggleResponse.PARSER, extensionRegistry);
					if (subBuilder3 != null) {
						subBuilder3.a(folders_);
						folders_ = subBuilder3.d();
					}
					bitField0 |= 0x00000008;
					break;
				case 42:
					FileMessageBuilder subBuilder4;
					subBuilder4 = null;
					if (((bitField0 & 0x00000010) == 0x00000010)) {
						subBuilder4 = files_.toBuilder();
					}
					files_ = (Visibility) input.a(Visibility.PARSER, extensionRegistry);
					if (subBuilder4 != null) {
						subBuilder4.a(files_);
						files_ = subBuilder4.d();
					}
					bitField0 |= 0x00000010;
					break;
				case 50:
					ShareMessageBuilder subBuilder5;
					subBuilder5 = null;
					if (((bitField0 & 0x00000020) == 0x00000020)) {
						subBuilder5 = shares_.toBuilder();
					}
					shares_ =
							(ToggleRequest) input.a(ToggleRequest.PARSER, extensionRegistry);
					if (subBuilder5 != null) {
						subBuilder5.a(shares_);
						shares_ = subBuilder5.d();
					}
					bitField0 |= 0x00000020;
					break;
				case 58:
					QuotaMessageBuilder subBuilder6;
					subBuilder6 = null;
					if (((bitField0 & 0x00000040) == 0x00000040)) {
						subBuilder6 = quota_.toBuilder();
					}
					quota_ = (ProfileBundle) input.a(ProfileBundle.PARSER, extensionRegistry);
					if (subBuilder6 != null) {
						subBuilder6.a(quota_);
						quota_ = subBuilder6.d();
					}
					bitField0 |= 0x00000040;
					break;
				case 66:
					SessionMessageBuilder subBuilder7;
					subBuilder7 = null;
					if (((bitField0 & 0x00000080) == 0x00000080)) {
						subBuilder7 = sessions_.toBuilder();
					}
					sessions_ =
							(RecordWrapper) input.a(RecordWrapper.PARSER, extensionRegistry);
					if (subBuilder7 != null) {
						subBuilder7.a(sessions_);
						sessions_ = subBuilder7.d();
					}
					bitField0 |= 0x00000080;
					break;
				case 74:
					LockMessageBuilder subBuilder8;
					subBuilder8 = null;
					if (((bitField0 & 0x00000100) == 0x00000100)) {
						subBuilder8 = locks_.toBuilder();
					}
					locks_ = (EntryList) input.a(EntryList.PARSER, extensionRegistry);
					if (subBuilder8 != null) {
						subBuilder8.a(locks_);
						locks_ = subBuilder8.d();
					}
					bitField0 |= 0x00000100;
					break;
				case 82:
					CameraSnapshotBuilder subBuilder9;
					subBuilder9 = null;
					if (((bitField0 & 0x00000200) == 0x00000200)) {
						subBuilder9 = tokens_.toBuilder();
					}
					tokens_ = (CameraSnapshot) input.a(CameraSnapshot.PARSER, extensionRegistry);
					if (subBuilder9 != null) {
						subBuilder9.a(tokens_);
						tokens_ = subBuilder9.d();
					}
					bitField0 |= 0x00000200;
					break;
				// Field 11 follows the same path; outside the parser, its value is read only by
				// a(output) and d().
				case 90:
					LayoutBuilder subBuilder10;
					subBuilder10 = null;
					if (((bitField0 & 0x00000400) == 0x00000400)) {
						subBuilder10 = links_.toBuilder();
					}
					links_ = (Layout) input.a(Layout.PARSER, extensionRegistry);
					if (subBuilder10 != null) {
						subBuilder10.a(links_);
						links_ = subBuilder10.d();
					}
					bitField0 |= 0x00000400;
					break;
				case 98:
					ContainerBuilder subBuilder11;
					subBuilder11 = null;
					if (((bitField0 & 0x00000800) == 0x00000800)) {
						subBuilder11 = history_.toBuilder();
					}
					history_ = (Container) input.a(Container.PARSER, extensionRegistry);
					if (subBuilder11 != null) {
						subBuilder11.a(history_);
						history_ = subBuilder11.d();
					}
					bitField0 |= 0x00000800;
					break;
				case 106:
					SessionRecordBuilder subBuilder12;
					subBuilder12 = null;
					if (((bitField0 & 0x00001000) == 0x00001000)) {
						subBuilder12 = notices_.toBuilder();
					}
					notices_ =
							(SessionRecord) input.a(SessionRecord.PARSER, extensionRegistry);
					if (subBuilder12 != null) {
						subBuilder12.a(notices_);
						notices_ = subBuilder12.d();
					}
					bitField0 |= 0x00001000;
					break;
				case 114:
					AlertMessageBuilder subBuilder13;
					subBuilder13 = null;
					if (((bitField0 & 0x00002000) == 0x00002000)) {
						subBuilder13 = alerts_.toBuilder();
					}
					alerts_ = (Config) input.a(Config.PARSER, extensionRegistry);
					if (subBuilder13 != null) {
						subBuilder13.a(alerts_);
						alerts_ = subBuilder13.d();
					}
					bitField0 |= 0x00002000;
					break;
				case 122:
					LimitMessageBuilder subBuilder14;
					subBuilder14 = null;
					if (((bitField0 & 0x00004000) == 0x00004000)) {
						subBuilder14 = limits_.toBuilder();
					}
					limits_ = (SettingWrapper) input.a(SettingWrapper.PARSER, extensionRegistry);
					if (subBuilder14 != null) {
						subBuilder14.a(limits_);
						limits_ = subBuilder14.d();
					}
					bitField0 |= 0x00004000;
					break;
				// Tag 130 exceeds 127, so on the wire it takes two varint bytes; the switch
				// compares the decoded int.
				case 130:
					PolicyMessageBuilder subBuilder15;
					subBuilder15 = null;
					if (((bitField0 & 0x00008000) == 0x00008000)) {
						subBuilder15 = policies_.toBuilder();
					}
					policies_ = (MessageEnvelope) input.a(MessageEnvelope.PARSER, extensionRegistry);
					if (subBuilder15 != null) {
						subBuilder15.a(policies_);
						policies_ = subBuilder15.d();
					}
					bitField0 |= 0x00008000;
					break;
			}
		}
	} catch (com.google.a.n e) {
		// Parse errors pass on through e.a(this); other IOExceptions become a new com.google.a.n
		// carrying the same message.
		throw e.a(this);
	} catch (IOException e) {
		throw new com.google.a.n(e.getMessage()).a(this);
	} finally {
		// Runs whether parsing finished or threw.
		c();
	}

}

/**
 * Shared parser instance used by parseFrom.
 */
public static com.google.a.w PARSER = new ProfileMessageParser();
}
