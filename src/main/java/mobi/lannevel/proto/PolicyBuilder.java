package mobi.lannevel.proto;

public final class PolicyBuilder extends
        com.google.a.k {
    private int bitField0_;
    private long sessionId;
    private long startedAt;
    private long endedAt;
    private com.google.a.d payload = com.google.a.d.a;

    private PolicyBuilder() {
    }

    static PolicyBuilder create() {
        return new PolicyBuilder();
    }

    public PolicyBuilder mergeFrom(final SessionInfo other) {
        if (other == SessionInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasSessionId()) {
            sessionId = other.sessionId;
            bitField0_ |= 0x00000001;
        }
        if (other.hasStartedAt()) {
            startedAt = other.startedAt;
            bitField0_ |= 0x00000002;
        }
        if (other.hasEndedAt()) {
            endedAt = other.endedAt;
            bitField0_ |= 0x00000004;
        }
        if (other.hasPayload()) {
            payload = other.payload;
            bitField0_ |= 0x00000008;
        }
        return this;
    }

    public PolicyBuilder a(final SessionInfo other) {
        return mergeFrom(other);
    }

    @Override
    public SessionInfo build() {
        final SessionInfo result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SessionInfo buildPartial() {
        final SessionInfo result = new SessionInfo(this);
        result.sessionId = sessionId;
        result.startedAt = startedAt;
        result.endedAt = endedAt;
        result.payload = payload;
        result.bitField = bitField0_;
        return result;
    }
}
