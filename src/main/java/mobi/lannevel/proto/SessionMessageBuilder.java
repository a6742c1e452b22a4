package mobi.lannevel.proto;

public final class SessionMessageBuilder extends
        com.google.a.k {
    private int bitField0_;
    private ProfileRecord record = ProfileRecord.getDefaultInstance();

    private SessionMessageBuilder() {
    }

    static SessionMessageBuilder create() {
        return new SessionMessageBuilder();
    }

    public SessionMessageBuilder mergeFrom(final RecordWrapper other) {
        if (other == RecordWrapper.getDefaultInstance()) {
            return this;
        }
        if (other.hasRecord()) {
            if ((bitField0_ & 0x00000001) == 0x00000001
                    && record != ProfileRecord.getDefaultInstance()) {
                record = record.toBuilder().mergeFrom(other.record).buildPartial();
            } else {
                record = other.record;
            }
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public SessionMessageBuilder a(final RecordWrapper other) {
        return mergeFrom(other);
    }

    @Override
    public RecordWrapper build() {
        final RecordWrapper result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RecordWrapper buildPartial() {
        final RecordWrapper result = new RecordWrapper(this);
        result.record = record;
        result.bitField0 = bitField0_;
        return result;
    }

    public RecordWrapper d() {
        return buildPartial();
    }
}
