/*
 * Holds a record of 25 optional fields (nested messages, booleans and four text fields) and
 * converts it to and from a tagged binary form. Each field has one presence bit in bitField0_. The
 * parsing constructor reads tag values until it reads 0 or the default branch gives up. It sets
 * each field and its bit, and merges a repeated nested message into the earlier copy. Writing (a)
 * and sizing (d) walk the same bits in field-number order; a calls d first, and both d and the
 * validity check e cache their answers. The text fields switch between String and com.google.a.d
 * form depending on which accessor ran last, and several fields have alias accessors that read the
 * same bit and value.
 */
package mobi.lannevel.proto;

import java.io.IOException;

/**
 * Immutable once built: the fields are package-private and only the parsing constructor and
 * initFields assign them here, apart from the text fields' cached form.
 */
public final class SessionRecord extends com.google.a.j implements ThemeOrBuilder {
	public static com.google.a.w PARSER = new SessionRecordParser();
	/**
	 * Built with the no-init constructor, so its fields stay null until the static block below
	 * runs initFields; bitField0_ stays 0, so every has method on it returns false.
	 */
	private static final SessionRecord DEFAULT_INSTANCE = new SessionRecord(true);

	static {
		// Must run after DEFAULT_INSTANCE is assigned, so the shared default returns default
		// sub-messages and "" rather than null from its getters.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * Returns the same shared object on every call, never a fresh copy.
	 */
	public static SessionRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * -1 means not yet computed, 0 means e() found an invalid nested message, 1 means valid; the
	 * value is only ever set by e().
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 until d() first runs; after that d() returns this cached total without re-walking the
	 * fields.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * Fills a fresh record by reading tags from input until a 0 tag or an unknown tag the default
	 * branch cannot consume; failures surface as com.google.a.n with this partial record attached.
	 */
	SessionRecord(com.google.a.f input, com.google.a.i extensionRegistry) throws com.google.a.n {
		// Runs before the loop so any field absent from the input keeps its default value and its
		// bit stays clear.
		initFields();
		boolean done = false;
		try {
			while (!done) {
				// Each case label equals the field number that a(output) writes times eight, plus
				// 2 for messages and strings or 0 for booleans; for example 10 = 1*8+2 is header
				// and 24 = 3*8+0 is enabled.
				int tag = input.a();
				switch (tag) {
				// A 0 value ends the loop normally; continue re-tests the loop condition, which is
				// now false.
				case 0: {
					done = true;
					continue;
				}
				case 10: {
					HeaderBuilder subBuilder = null;
					// If header was already read earlier in the same input, the new copy is merged
					// into the old one through a builder instead of replacing it, so repeated
					// occurrences combine.
					if ((bitField0_ & 0x00000001) == 0x00000001) {
						subBuilder = header.toBuilder();
					}
					header = (RepeatedEntriesMessage) input.a(RepeatedEntriesMessage.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(header);
						header = subBuilder.build();
					}
					// The bit is set only after a successful read; if the nested parse throws,
					// hasHeader keeps its earlier answer.
					bitField0_ |= 0x00000001;
					continue;
				}
				case 18: {
					BodyBuilder subBuilder = null;
					if ((bitField0_ & 0x00000002) == 0x00000002) {
						subBuilder = body.toBuilder();
					}
					body = (ChannelSettings) input.a(ChannelSettings.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(body);
						body = subBuilder.build();
					}
					bitField0_ |= 0x00000002;
					continue;
				}
				case 24: {
					// Booleans are not merged: a second occurrence of tag 24 simply overwrites
					// enabled, so the last value wins.
					bitField0_ |= 0x00000004;
					enabled = input.g();
					continue;
				}
				case 32: {
					bitField0_ |= 0x00000008;
					active = input.g();
					continue;
				}
				case 42: {
					MetaBuilder subBuilder = null;
					if ((bitField0_ & 0x00000010) == 0x00000010) {
						subBuilder = meta.toBuilder();
					}
					meta = (ThreeLongMessage) input.a(ThreeLongMessage.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(meta);
						meta = subBuilder.build();
					}
					bitField0_ |= 0x00000010;
					continue;
				}
				case 50: {
					PolicyBuilder subBuilder = null;
					if ((bitField0_ & 0x00000020) == 0x00000020) {
						subBuilder = policy.toBuilder();
					}
					policy = (SessionInfo) input.a(SessionInfo.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(policy);
						policy = subBuilder.build();
					}
					bitField0_ |= 0x00000020;
					continue;
				}
				case 58: {
					ResultInfoBuilder subBuilder = null;
					if ((bitField0_ & 0x00000040) == 0x00000040) {
						subBuilder = schedule.toBuilder();
					}
					schedule = (ResultInfo) input.a(ResultInfo.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(schedule);
						schedule = subBuilder.build();
					}
					bitField0_ |= 0x00000040;
					continue;
				}
				case 66: {
					LimitsBuilder subBuilder = null;
					if ((bitField0_ & 0x00000080) == 0x00000080) {
						subBuilder = limits.toBuilder();
					}
					limits = (UsageStats) input.a(UsageStats.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(limits);
						limits = subBuilder.build();
					}
					bitField0_ |= 0x00000080;
					continue;
				}
				case 72: {
					bitField0_ |= 0x00000100;
					retry = input.g();
					continue;
				}
				case 80: {
					bitField0_ |= 0x00000200;
					verbose = input.g();
					continue;
				}
				case 90: {
					DeviceLabelBuilder subBuilder = null;
					if ((bitField0_ & 0x00000400) == 0x00000400) {
						subBuilder = options.toBuilder();
					}
					options = (DeviceLabel) input.a(DeviceLabel.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(options);
						options = subBuilder.build();
					}
					bitField0_ |= 0x00000400;
					continue;
				}
				case 98: {
					bitField0_ |= 0x00000800;
					// The value from input.h() is stored as is; the accessors convert it on first
					// use.
					name = input.h();
					continue;
				}
				case 106: {
					bitField0_ |= 0x00001000;
					path = input.h();
					continue;
				}
				case 114: {
					DeviceInfoBuilder subBuilder = null;
					if ((bitField0_ & 0x00002000) == 0x00002000) {
						subBuilder = status.toBuilder();
					}
					status = (DeviceInfo) input.a(DeviceInfo.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(status);
						status = subBuilder.build();
					}
					bitField0_ |= 0x00002000;
					continue;
				}
				case 122: {
					TargetBuilder subBuilder = null;
					if ((bitField0_ & 0x00004000) == 0x00004000) {
						subBuilder = target.toBuilder();
					}
					target = (TextTripleMessage) input.a(TextTripleMessage.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(target);
						target = subBuilder.build();
					}
					bitField0_ |= 0x00004000;
					continue;
				}
				// From here the labels exceed 127; 130 = 16*8+2 maps to metrics, field 16.
				case 130: {
					MetricsBuilder subBuilder = null;
					if ((bitField0_ & 0x00008000) == 0x00008000) {
						subBuilder = metrics.toBuilder();
					}
					metrics = (TextRecord) input.a(TextRecord.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(metrics);
						metrics = subBuilder.build();
					}
					bitField0_ |= 0x00008000;
					continue;
				}
				case 138: {
					AccountInfoBuilder subBuilder = null;
					if ((bitField0_ & 0x00010000) == 0x00010000) {
						subBuilder = extra.toBuilder();
					}
					extra = (AccountInfo) input.a(AccountInfo.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(extra);
						extra = subBuilder.build();
					}
					bitField0_ |= 0x00010000;
					continue;
				}
				case 146: {
					FilterBuilder subBuilder = null;
					if ((bitField0_ & 0x00020000) == 0x00020000) {
						subBuilder = filter.toBuilder();
					}
					filter = (ThreeStringMessage) input.a(ThreeStringMessage.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(filter);
						filter = subBuilder.build();
					}
					bitField0_ |= 0x00020000;
					continue;
				}
				case 154: {
					AuthBuilder subBuilder = null;
					if ((bitField0_ & 0x00040000) == 0x00040000) {
						subBuilder = auth.toBuilder();
					}
					auth = (ExtendedTextRecord) input.a(ExtendedTextRecord.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(auth);
						auth = subBuilder.build();
					}
					bitField0_ |= 0x00040000;
					continue;
				}
				case 162: {
					ConfigBuilder subBuilder = null;
					if ((bitField0_ & 0x00080000) == 0x00080000) {
						subBuilder = config.toBuilder();
					}
					config = (FourStringMessage) input.a(FourStringMessage.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(config);
						config = subBuilder.build();
					}
					bitField0_ |= 0x00080000;
					continue;
				}
				case 170: {
					EventBuilder subBuilder = null;
					if ((bitField0_ & 0x00100000) == 0x00100000) {
						subBuilder = event.toBuilder();
					}
					event = (PageInfo) input.a(PageInfo.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(event);
						event = subBuilder.build();
					}
					bitField0_ |= 0x00100000;
					continue;
				}
				case 178: {
					bitField0_ |= 0x00200000;
					label = input.h();
					continue;
				}
				case 186: {
					UserPreferenceBuilder subBuilder = null;
					if ((bitField0_ & 0x00400000) == 0x00400000) {
						subBuilder = cursor.toBuilder();
					}
					cursor = (UserPreference) input.a(UserPreference.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(cursor);
						cursor = subBuilder.build();
					}
					bitField0_ |= 0x00400000;
					continue;
				}
				case 194: {
					bitField0_ |= 0x00800000;
					token = input.h();
					continue;
				}
				case 202: {
					FooterBuilder subBuilder = null;
					if ((bitField0_ & 0x01000000) == 0x01000000) {
						subBuilder = footer.toBuilder();
					}
					// The last known tag, 202 = 25*8+2, maps to footer and bit 0x01000000, which
					// is 1 shifted left 24.
					footer = (Timestamp) input.a(Timestamp.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(footer);
						footer = subBuilder.build();
					}
					bitField0_ |= 0x01000000;
					continue;
				}
				default: {
					// unknown field; stop when it cannot be consumed
					done = !a(input, extensionRegistry, tag);
					continue;
				}
				}
			}
		}
		catch (com.google.a.n e) {
			// The partially filled record is attached to the rethrown exception, so callers can
			// inspect what was read before the failure.
			throw e.a(this);
		}
		catch (IOException e) {
			// Any other I/O failure is wrapped into the same exception type with its message kept,
			// so callers deal with one exception type.
			throw new com.google.a.n(e.getMessage()).a(this);
		}
		finally {
			// Runs on success and on every failure path, after the last field is stored.
			c();
		}
	}

	/**
	 * Leaves field setup to the superclass and the caller; initFields is not called here.
	 */
	SessionRecord(com.google.a.k builder) {
		super(builder);
	}
	/**
	 * Does nothing, so every field stays at its Java default until initFields is called; only
	 * DEFAULT_INSTANCE uses it.
	 */
	private SessionRecord(boolean noInit) {
	}
	/**
	 * Bit k (value 1 << k) marks field number k+1 as present; for example meta is field 5 and uses
	 * 0x10 = 1 << 4.
	 */
	int bitField0_;
	public boolean hasHeader() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * Never null after initFields or parsing; an absent header holds RepeatedEntriesMessage's
	 * default instance, so use hasHeader rather than a null check.
	 */
	RepeatedEntriesMessage header;
	public RepeatedEntriesMessage getHeader() {
		return header;
	}

	ChannelSettings body;
	public boolean hasBody() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public ChannelSettings getBody() {
		return body;
	}

	boolean enabled;
	public boolean hasEnabled() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	public boolean getEnabled() {
		return enabled;
	}

	boolean active;
	public boolean hasActive() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	public boolean getActive() {
		return active;
	}

	ThreeLongMessage meta;
	public boolean hasMeta() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}
	public ThreeLongMessage getMeta() {
		return meta;
	}

	SessionInfo policy;
	public boolean hasPolicy() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}
	public SessionInfo getPolicy() {
		return policy;
	}

	ResultInfo schedule;
	public boolean hasSchedule() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}
	public ResultInfo getSchedule() {
		return schedule;
	}

	UsageStats limits;
	public boolean hasLimits() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}
	public UsageStats getLimits() {
		return limits;
	}

	boolean retry;
	public boolean hasRetry() {
		return ((bitField0_ & 0x00000100) == 0x00000100);
	}
	public boolean getRetry() {
		return retry;
	}
	/**
	 * Reads the same bit as hasRetry; there is no separate StartLeScan field.
	 */
	public boolean hasStartLeScan() { return hasRetry(); }

	boolean verbose;
	public boolean hasVerbose() {
		return ((bitField0_ & 0x00000200) == 0x00000200);
	}
	public boolean getVerbose() {
		return verbose;
	}
	/**
	 * Reads the same bit as hasVerbose.
	 */
	public boolean hasStopLeScan() { return hasVerbose(); }

	DeviceLabel options;
	public boolean hasOptions() {
		return ((bitField0_ & 0x00000400) == 0x00000400);
	}
	public DeviceLabel getOptions() {
		return options;
	}
	/**
	 * hasConnect and getConnect read the same bit and field as hasOptions and getOptions.
	 */
	public boolean hasConnect() { return hasOptions(); }
	public DeviceLabel getConnect() { return options; }

	// holds either a String or its encoded bytes, converted lazily
	Object name;
	public boolean hasName() {
		return ((bitField0_ & 0x00000800) == 0x00000800);
	}
	/**
	 * Reads bit 0x800, the same bit as hasName.
	 */
	public boolean hasDisconnect() { return hasName(); }
	/**
	 * Returns the name field as a String. If the field holds a com.google.a.d, the result of its
	 * e() is returned, and it replaces the field only when f() returns true, so later calls take
	 * the fast String branch; otherwise the conversion is repeated each call.
	 */
	public String getDisconnectAddress() {
		Object ref = name;
		if (ref instanceof String) {
			return (String) ref;
		}
		else {
			com.google.a.d bs = (com.google.a.d) ref;
			String s;
			s = bs.e();
			if (bs.f()) {
				name = s;
			}
			return s;
		}
	}
	/**
	 * The reverse conversion: a String is turned into a com.google.a.d once and stored back, so
	 * after a write or size pass the field holds this form until getDisconnectAddress converts it
	 * again.
	 */
	public com.google.a.d getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			com.google.a.d b = com.google.a.d.a(
					(String) ref);
			name = b;
			return b;
		}
		else {
			return (com.google.a.d) ref;
		}
	}

	Object path;
	public boolean hasPath() {
		return ((bitField0_ & 0x00001000) == 0x00001000);
	}
	public boolean hasDiscoverServices() { return hasPath(); }
	/**
	 * Same conversion rules as getDisconnectAddress, applied to path.
	 */
	public String getDiscoverServicesAddress() {
		Object ref = path;
		if (ref instanceof String) {
			return (String) ref;
		}
		else {
			com.google.a.d bs = (com.google.a.d) ref;
			String s;
			s = bs.e();
			if (bs.f()) {
				path = s;
			}
			return s;
		}
	}
	/**
	 * Same caching as getNameBytes; called by a(output) and d() for field 13.
	 */
	public com.google.a.d getPathBytes() {
		Object ref = path;
		if (ref instanceof String) {
			com.google.a.d b = com.google.a.d.a(
					(String) ref);
			path = b;
			return b;
		}
		else {
			return (com.google.a.d) ref;
		}
	}

	DeviceInfo status;
	public boolean hasStatus() {
		return ((bitField0_ & 0x00002000) == 0x00002000);
	}
	public DeviceInfo getStatus() {
		return status;
	}
	/**
	 * These aliases share bit 0x2000 and the status field.
	 */
	public boolean hasGetCharacteristics() { return hasStatus(); }
	public DeviceInfo getGetCharacteristics() { return status; }

	TextTripleMessage target;
	public boolean hasTarget() {
		return ((bitField0_ & 0x00004000) == 0x00004000);
	}
	public TextTripleMessage getTarget() {
		return target;
	}
	public boolean hasReadCharacteristic() { return hasTarget(); }
	public TextTripleMessage getReadCharacteristic() { return target; }

	TextRecord metrics;
	public boolean hasMetrics() {
		return ((bitField0_ & 0x00008000) == 0x00008000);
	}
	public TextRecord getMetrics() {
		return metrics;
	}
	public boolean hasSetNotification() { return hasMetrics(); }
	public TextRecord getSetNotification() { return metrics; }

	AccountInfo extra;
	public boolean hasExtra() {
		return ((bitField0_ & 0x00010000) == 0x00010000);
	}
	public AccountInfo getExtra() {
		return extra;
	}
	public boolean hasGetDescriptors() { return hasExtra(); }
	public AccountInfo getGetDescriptors() { return extra; }

	ThreeStringMessage filter;
	public boolean hasFilter() {
		return ((bitField0_ & 0x00020000) == 0x00020000);
	}
	public ThreeStringMessage getFilter() {
		return filter;
	}
	public boolean hasGetIncludedServices() { return hasFilter(); }
	public ThreeStringMessage getGetIncludedServices() { return filter; }

	ExtendedTextRecord auth;
	public boolean hasAuth() {
		return ((bitField0_ & 0x00040000) == 0x00040000);
	}
	public ExtendedTextRecord getAuth() {
		return auth;
	}
	public boolean hasWriteCharacteristic() { return hasAuth(); }
	public ExtendedTextRecord getWriteCharacteristic() { return auth; }

	FourStringMessage config;
	public boolean hasConfig() {
		return ((bitField0_ & 0x00080000) == 0x00080000);
	}
	public FourStringMessage getConfig() {
		return config;
	}
	public boolean hasReadDescriptor() { return hasConfig(); }
	public FourStringMessage getReadDescriptor() { return config; }

	PageInfo event;
	public boolean hasEvent() {
		return ((bitField0_ & 0x00100000) == 0x00100000);
	}
	public PageInfo getEvent() {
		return event;
	}
	public boolean hasWriteDescriptor() { return hasEvent(); }
	public PageInfo getWriteDescriptor() { return event; }

	Object label;
	public boolean hasLabel() {
		return ((bitField0_ & 0x00200000) == 0x00200000);
	}
	public boolean hasClose() { return hasLabel(); }
	/**
	 * Same conversion rules as getDisconnectAddress, applied to label.
	 */
	public String getCloseAddress() {
		Object ref = label;
		if (ref instanceof String) {
			return (String) ref;
		}
		else {
			com.google.a.d bs = (com.google.a.d) ref;
			String s;
			s = bs.e();
			if (bs.f()) {
				label = s;
			}
			return s;
		}
	}
	/**
	 * Used by a(output) and d() for field 22; stores the converted form back into label.
	 */
	public com.google.a.d getLabelBytes() {
		Object ref = label;
		if (ref instanceof String) {
			com.google.a.d b = com.google.a.d.a(
					(String) ref);
			label = b;
			return b;
		}
		else {
			return (com.google.a.d) ref;
		}
	}

	UserPreference cursor;
	public boolean hasCursor() {
		return ((bitField0_ & 0x00400000) == 0x00400000);
	}
	public UserPreference getCursor() {
		return cursor;
	}
	public boolean hasExecuteWrite() { return hasCursor(); }
	public UserPreference getExecuteWrite() { return cursor; }

	Object token;
	public boolean hasToken() {
		return ((bitField0_ & 0x00800000) == 0x00800000);
	}
	public boolean hasReadRemoteRssi() { return hasToken(); }
	/**
	 * Same conversion rules as getDisconnectAddress, applied to token.
	 */
	public String getReadRemoteRssiAddress() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		}
		else {
			com.google.a.d bs = (com.google.a.d) ref;
			String s;
			s = bs.e();
			if (bs.f()) {
				token = s;
			}
			return s;
		}
	}
	/**
	 * Used by a(output) and d() for field 24; stores the converted form back into token.
	 */
	public com.google.a.d getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.google.a.d b = com.google.a.d.a(
					(String) ref);
			token = b;
			return b;
		}
		else {
			return (com.google.a.d) ref;
		}
	}

	Timestamp footer;
	public boolean hasFooter() {
		return ((bitField0_ & 0x01000000) == 0x01000000);
	}
	public Timestamp getFooter() {
		return footer;
	}

	/**
	 * Sets every field to its default without touching bitField0_, so the has methods stay false
	 * until parsing sets a bit.
	 */
	private void initFields() {
		header = RepeatedEntriesMessage.getDefaultInstance();
		body = ChannelSettings.getDefaultInstance();
		enabled = false;
		active = false;
		meta = ThreeLongMessage.getDefaultInstance();
		policy = SessionInfo.getDefaultInstance();
		schedule = ResultInfo.getDefaultInstance();
		limits = UsageStats.getDefaultInstance();
		retry = false;
		verbose = false;
		options = DeviceLabel.getDefaultInstance();
		// Text fields start as String, so the first getNameBytes call converts "" and stores the
		// result.
		name = "";
		path = "";
		status = DeviceInfo.getDefaultInstance();
		target = TextTripleMessage.getDefaultInstance();
		metrics = TextRecord.getDefaultInstance();
		extra = AccountInfo.getDefaultInstance();
		filter = ThreeStringMessage.getDefaultInstance();
		auth = ExtendedTextRecord.getDefaultInstance();
		config = FourStringMessage.getDefaultInstance();
		event = PageInfo.getDefaultInstance();
		label = "";
		cursor = UserPreference.getDefaultInstance();
		token = "";
		footer = Timestamp.getDefaultInstance();
	}

	@Override
	public final boolean e() {
		byte isInitialized = memoizedIsInitialized;
		// A cached 0 or 1 answers at once; nested messages are not re-checked, which relies on the
		// record not changing after the first call.
		if (isInitialized != -1)
			return isInitialized == 1;
		// Only present fields are checked, from meta to footer; header, body, the booleans and the
		// text fields take no part, so a record with none of the checked fields set is valid.
		if (hasMeta()) {
			if (!getMeta().e()) {
				// Stops at the first invalid nested message and caches false.
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasPolicy()) {
			if (!getPolicy().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasSchedule()) {
			if (!getSchedule().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasLimits()) {
			if (!getLimits().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasOptions()) {
			if (!getOptions().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasStatus()) {
			if (!getStatus().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasTarget()) {
			if (!getTarget().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasMetrics()) {
			if (!getMetrics().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasExtra()) {
			if (!getExtra().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasFilter()) {
			if (!getFilter().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasAuth()) {
			if (!getAuth().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasConfig()) {
			if (!getConfig().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasEvent()) {
			if (!getEvent().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasCursor()) {
			if (!getCursor().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasFooter()) {
			if (!getFooter().e()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		// Reached only when every checked field passed or was absent.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(com.google.a.g output)
	                        throws IOException {
		// Computes and caches the total size before anything is written; the return value is not
		// used here.
		d();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.a(1, header);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.a(2, body);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.a(3, enabled);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.a(4, active);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.a(5, meta);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			output.a(6, policy);
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			output.a(7, schedule);
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			output.a(8, limits);
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			output.a(9, retry);
		}
		if ((bitField0_ & 0x00000200) == 0x00000200) {
			output.a(10, verbose);
		}
		if ((bitField0_ & 0x00000400) == 0x00000400) {
			output.a(11, options);
		}
		if ((bitField0_ & 0x00000800) == 0x00000800) {
			// Text fields are written through their bytes accessors, which leave name, path, label
			// and token holding the converted form afterward.
			output.a(12, getNameBytes());
		}
		if ((bitField0_ & 0x00001000) == 0x00001000) {
			output.a(13, getPathBytes());
		}
		if ((bitField0_ & 0x00002000) == 0x00002000) {
			output.a(14, status);
		}
		if ((bitField0_ & 0x00004000) == 0x00004000) {
			output.a(15, target);
		}
		if ((bitField0_ & 0x00008000) == 0x00008000) {
			output.a(16, metrics);
		}
		if ((bitField0_ & 0x00010000) == 0x00010000) {
			output.a(17, extra);
		}
		if ((bitField0_ & 0x00020000) == 0x00020000) {
			output.a(18, filter);
		}
		if ((bitField0_ & 0x00040000) == 0x00040000) {
			output.a(19, auth);
		}
		if ((bitField0_ & 0x00080000) == 0x00080000) {
			output.a(20, config);
		}
		if ((bitField0_ & 0x00100000) == 0x00100000) {
			output.a(21, event);
		}
		if ((bitField0_ & 0x00200000) == 0x00200000) {
			output.a(22, getLabelBytes());
		}
		if ((bitField0_ & 0x00400000) == 0x00400000) {
			output.a(23, cursor);
		}
		if ((bitField0_ & 0x00800000) == 0x00800000) {
			output.a(24, getTokenBytes());
		}
		if ((bitField0_ & 0x01000000) == 0x01000000) {
			output.a(25, footer);
		}
	}

	@Override
	public int d() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		// Reached only on the first call; the cached value is never reset.
		size = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			size += com.google.a.g
			        .b(1, header);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size += com.google.a.g
			        .b(2, body);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			size += com.google.a.g
			        .b(3, enabled);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			size += com.google.a.g
			        .b(4, active);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			size += com.google.a.g
			        .b(5, meta);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			size += com.google.a.g
			        .b(6, policy);
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			size += com.google.a.g
			        .b(7, schedule);
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			size += com.google.a.g
			        .b(8, limits);
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			size += com.google.a.g
			        .b(9, retry);
		}
		if ((bitField0_ & 0x00000200) == 0x00000200) {
			size += com.google.a.g
			        .b(10, verbose);
		}
		if ((bitField0_ & 0x00000400) == 0x00000400) {
			size += com.google.a.g
			        .b(11, options);
		}
		if ((bitField0_ & 0x00000800) == 0x00000800) {
			// Like the writer, it goes through getNameBytes, so sizing alone already converts a
			// String name into a com.google.a.d.
			size += com.google.a.g
			        .b(12, getNameBytes());
		}
		if ((bitField0_ & 0x00001000) == 0x00001000) {
			size += com.google.a.g
			        .b(13, getPathBytes());
		}
		if ((bitField0_ & 0x00002000) == 0x00002000) {
			size += com.google.a.g
			        .b(14, status);
		}
		if ((bitField0_ & 0x00004000) == 0x00004000) {
			size += com.google.a.g
			        .b(15, target);
		}
		if ((bitField0_ & 0x00008000) == 0x00008000) {
			size += com.google.a.g
			        .b(16, metrics);
		}
		if ((bitField0_ & 0x00010000) == 0x00010000) {
			size += com.google.a.g
			        .b(17, extra);
		}
		if ((bitField0_ & 0x00020000) == 0x00020000) {
			size += com.google.a.g
			        .b(18, filter);
		}
		if ((bitField0_ & 0x00040000) == 0x00040000) {
			size += com.google.a.g
			        .b(19, auth);
		}
		if ((bitField0_ & 0x00080000) == 0x00080000) {
			size += com.google.a.g
			        .b(20, config);
		}
		if ((bitField0_ & 0x00100000) == 0x00100000) {
			size += com.google.a.g
			        .b(21, event);
		}
		if ((bitField0_ & 0x00200000) == 0x00200000) {
			size += com.google.a.g
			        .b(22, getLabelBytes());
		}
		if ((bitField0_ & 0x00400000) == 0x00400000) {
			size += com.google.a.g
			        .b(23, cursor);
		}
		if ((bitField0_ & 0x00800000) == 0x00800000) {
			size += com.google.a.g
			        .b(24, getTokenBytes());
		}
		if ((bitField0_ & 0x01000000) == 0x01000000) {
			size += com.google.a.g
			        .b(25, footer);
		}
		// Cached for later calls and for a(output), which calls d() before writing.
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Returns a builder from SessionRecordBuilder.create() with nothing merged in.
	 */
	public static SessionRecordBuilder newBuilder() { return SessionRecordBuilder.create(); }
	/**
	 * Starts a new builder and merges prototype's fields into it, so the builder begins with the
	 * prototype's values.
	 */
	public static SessionRecordBuilder newBuilder(SessionRecord prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	/**
	 * Same as newBuilder(this): the returned builder is separate from this record.
	 */
	public SessionRecordBuilder toBuilder() { return newBuilder(this); }

}
