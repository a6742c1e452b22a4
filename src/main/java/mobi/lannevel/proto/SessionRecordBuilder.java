package mobi.lannevel.proto;

public final class SessionRecordBuilder extends
        com.google.a.k {
    private int bitField0_;
    private RepeatedEntriesMessage header = RepeatedEntriesMessage.getDefaultInstance();
    private ChannelSettings body = ChannelSettings.getDefaultInstance();
    private boolean enabled;
    private boolean active;
    private ThreeLongMessage meta = ThreeLongMessage.getDefaultInstance();
    private SessionInfo policy = SessionInfo.getDefaultInstance();
    private ResultInfo schedule = ResultInfo.getDefaultInstance();
    private UsageStats limits = UsageStats.getDefaultInstance();
    private boolean retry;
    private boolean verbose;
    private DeviceLabel options = DeviceLabel.getDefaultInstance();
    private Object name = "";
    private Object path = "";
    private DeviceInfo status = DeviceInfo.getDefaultInstance();
    private TextTripleMessage target = TextTripleMessage.getDefaultInstance();
    private TextRecord metrics = TextRecord.getDefaultInstance();
    private AccountInfo extra = AccountInfo.getDefaultInstance();
    private ThreeStringMessage filter = ThreeStringMessage.getDefaultInstance();
    private ExtendedTextRecord auth = ExtendedTextRecord.getDefaultInstance();
    private FourStringMessage config = FourStringMessage.getDefaultInstance();
    private PageInfo event = PageInfo.getDefaultInstance();
    private Object label = "";
    private UserPreference cursor = UserPreference.getDefaultInstance();
    private Object token = "";
    private Timestamp footer = Timestamp.getDefaultInstance();

    private SessionRecordBuilder() {
    }

    static SessionRecordBuilder create() {
        return new SessionRecordBuilder();
    }

    public SessionRecordBuilder mergeFrom(final SessionRecord other) {
        if (other == SessionRecord.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && header != RepeatedEntriesMessage.getDefaultInstance()) {
                header = header.toBuilder().mergeFrom(other.header).buildPartial();
            } else {
                header = other.header;
            }
            bitField0_ |= 0x00000001;
        }
        if (other.hasBody()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && body != ChannelSettings.getDefaultInstance()) {
                body = body.toBuilder().mergeFrom(other.body).buildPartial();
            } else {
                body = other.body;
            }
            bitField0_ |= 0x00000002;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000004;
        }
        if (other.hasActive()) {
            active = other.active;
            bitField0_ |= 0x00000008;
        }
        if (other.hasMeta()) {
            if ((bitField0_ & 0x00000010) == 0x00000010
                    && meta != ThreeLongMessage.getDefaultInstance()) {
                meta = meta.toBuilder().mergeFrom(other.meta).buildPartial();
            } else {
                meta = other.meta;
            }
            bitField0_ |= 0x00000010;
        }
        if (other.hasPolicy()) {
            if ((bitField0_ & 0x00000020) == 0x00000020
                    && policy != SessionInfo.getDefaultInstance()) {
                policy = policy.toBuilder().mergeFrom(other.policy).buildPartial();
            } else {
                policy = other.policy;
            }
            bitField0_ |= 0x00000020;
        }
        if (other.hasSchedule()) {
            if ((bitField0_ & 0x00000040) == 0x00000040
                    && schedule != ResultInfo.getDefaultInstance()) {
                schedule = schedule.toBuilder().mergeFrom(other.schedule).buildPartial();
            } else {
                schedule = other.schedule;
            }
            bitField0_ |= 0x00000040;
        }
        if (other.hasLimits()) {
            if ((bitField0_ & 0x00000080) == 0x00000080
                    && limits != UsageStats.getDefaultInstance()) {
                limits = limits.toBuilder().mergeFrom(other.limits).buildPartial();
            } else {
                limits = other.limits;
            }
            bitField0_ |= 0x00000080;
        }
        if (other.hasRetry()) {
            retry = other.retry;
            bitField0_ |= 0x00000100;
        }
        if (other.hasVerbose()) {
            verbose = other.verbose;
            bitField0_ |= 0x00000200;
        }
        if (other.hasOptions()) {
            if ((bitField0_ & 0x00000400) == 0x00000400
                    && options != DeviceLabel.getDefaultInstance()) {
                options = options.toBuilder().mergeFrom(other.options).buildPartial();
            } else {
                options = other.options;
            }
            bitField0_ |= 0x00000400;
        }
        if (other.hasName()) {
            name = other.name;
            bitField0_ |= 0x00000800;
        }
        if (other.hasPath()) {
            path = other.path;
            bitField0_ |= 0x00001000;
        }
        if (other.hasStatus()) {
            if ((bitField0_ & 0x00002000) == 0x00002000
                    && status != DeviceInfo.getDefaultInstance()) {
                status = status.toBuilder().mergeFrom(other.status).buildPartial();
            } else {
                status = other.status;
            }
            bitField0_ |= 0x00002000;
        }
        if (other.hasTarget()) {
            if ((bitField0_ & 0x00004000) == 0x00004000
                    && target != TextTripleMessage.getDefaultInstance()) {
                target = target.toBuilder().mergeFrom(other.target).buildPartial();
            } else {
                target = other.target;
            }
            bitField0_ |= 0x00004000;
        }
        if (other.hasMetrics()) {
            if ((bitField0_ & 0x00008000) == 0x00008000
                    && metrics != TextRecord.getDefaultInstance()) {
                metrics = metrics.toBuilder().mergeFrom(other.metrics).buildPartial();
            } else {
                metrics = other.metrics;
            }
            bitField0_ |= 0x00008000;
        }
        if (other.hasExtra()) {
            if ((bitField0_ & 0x00010000) == 0x00010000
                    && extra != AccountInfo.getDefaultInstance()) {
                extra = extra.toBuilder().mergeFrom(other.extra).buildPartial();
            } else {
                extra = other.extra;
            }
            bitField0_ |= 0x00010000;
        }
        if (other.hasFilter()) {
            if ((bitField0_ & 0x00020000) == 0x00020000
                    && filter != ThreeStringMessage.getDefaultInstance()) {
                filter = filter.toBuilder().mergeFrom(other.filter).buildPartial();
            } else {
                filter = other.filter;
            }
            bitField0_ |= 0x00020000;
        }
        if (other.hasAuth()) {
            if ((bitField0_ & 0x00040000) == 0x00040000
                    && auth != ExtendedTextRecord.getDefaultInstance()) {
                auth = auth.toBuilder().mergeFrom(other.auth).buildPartial();
            } else {
                auth = other.auth;
            }
            bitField0_ |= 0x00040000;
        }
        if (other.hasConfig()) {
            if ((bitField0_ & 0x00080000) == 0x00080000
                    && config != FourStringMessage.getDefaultInstance()) {
                config = config.toBuilder().mergeFrom(other.config).buildPartial();
            } else {
                config = other.config;
            }
            bitField0_ |= 0x00080000;
        }
        if (other.hasEvent()) {
            if ((bitField0_ & 0x00100000) == 0x00100000
                    && event != PageInfo.getDefaultInstance()) {
                event = event.toBuilder().mergeFrom(other.event).buildPartial();
            } else {
                event = other.event;
            }
            bitField0_ |= 0x00100000;
        }
        if (other.hasLabel()) {
            label = other.label;
            bitField0_ |= 0x00200000;
        }
        if (other.hasCursor()) {
            if ((bitField0_ & 0x00400000) == 0x00400000
                    && cursor != UserPreference.getDefaultInstance()) {
                cursor = cursor.toBuilder().mergeFrom(other.cursor).buildPartial();
            } else {
                cursor = other.cursor;
            }
            bitField0_ |= 0x00400000;
        }
        if (other.hasToken()) {
            token = other.token;
            bitField0_ |= 0x00800000;
        }
        if (other.hasFooter()) {
            if ((bitField0_ & 0x01000000) == 0x01000000
                    && footer != Timestamp.getDefaultInstance()) {
                footer = footer.toBuilder().mergeFrom(other.footer).buildPartial();
            } else {
                footer = other.footer;
            }
            bitField0_ |= 0x01000000;
        }
        return this;
    }

    public SessionRecordBuilder a(final SessionRecord other) {
        return mergeFrom(other);
    }

    @Override
    public SessionRecord build() {
        final SessionRecord result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SessionRecord buildPartial() {
        final SessionRecord result = new SessionRecord(this);
        result.header = header;
        result.body = body;
        result.enabled = enabled;
        result.active = active;
        result.meta = meta;
        result.policy = policy;
        result.schedule = schedule;
        result.limits = limits;
        result.retry = retry;
        result.verbose = verbose;
        result.options = options;
        result.name = name;
        result.path = path;
        result.status = status;
        result.target = target;
        result.metrics = metrics;
        result.extra = extra;
        result.filter = filter;
        result.auth = auth;
        result.config = config;
        result.event = event;
        result.label = label;
        result.cursor = cursor;
        result.token = token;
        result.footer = footer;
        result.bitField0_ = bitField0_;
        return result;
    }

    public SessionRecord d() {
        return buildPartial();
    }
}
