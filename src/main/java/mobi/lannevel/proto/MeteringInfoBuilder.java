package mobi.lannevel.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeteringInfoBuilder extends
        com.google.a.k {
    private List items = Collections.emptyList();

    private MeteringInfoBuilder() {
    }

    static MeteringInfoBuilder create() {
        return new MeteringInfoBuilder();
    }

    public MeteringInfoBuilder mergeFrom(final CameraDataResponse other) {
        if (other == CameraDataResponse.getDefaultInstance()) {
            return this;
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
            } else {
                final List merged = new ArrayList(items);
                merged.addAll(other.items);
                items = Collections.unmodifiableList(merged);
            }
        }
        return this;
    }

    public MeteringInfoBuilder a(final CameraDataResponse other) {
        return mergeFrom(other);
    }

    @Override
    public CameraDataResponse build() {
        final CameraDataResponse result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraDataResponse buildPartial() {
        final CameraDataResponse result = new CameraDataResponse(this);
        result.items = items;
        return result;
    }

    public CameraDataResponse d() {
        return buildPartial();
    }
}
