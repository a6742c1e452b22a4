package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BodyBuilder extends
        com.google.a.k {
    private int bitField0_;
    private boolean enabled;
    private List values = Collections.emptyList();

    private BodyBuilder() {
    }

    static BodyBuilder create() {
        return new BodyBuilder();
    }

    public BodyBuilder mergeFrom(final ChannelSettings other) {
        if (other == ChannelSettings.getDefaultInstance()) {
            return this;
        }
        if (other.hasEnabled()) {
            enabled = other.enabled;
            bitField0_ |= 0x00000001;
        }
        if (!other.values.isEmpty()) {
            if (values.isEmpty()) {
                values = other.values;
            } else {
                final List merged = new ArrayList(values);
                merged.addAll(other.values);
                values = Collections.unmodifiableList(merged);
            }
        }
        return this;
    }

    @Override
    public ChannelSettings build() {
        final ChannelSettings result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ChannelSettings buildPartial() {
        final ChannelSettings result = new ChannelSettings(this);
        result.enabled = enabled;
        result.values = values;
        result.bitField = bitField0_;
        return result;
    }
}
