package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraInfoListMessageBuilder extends com.google.a.k {
    private List cameraInfo_ = new ArrayList();

    static CameraInfoListMessageBuilder create() {
        return new CameraInfoListMessageBuilder();
    }

    public CameraInfoListMessageBuilder a(CameraInfoListMessage other) {
        cameraInfo_.addAll(other.cameraInfo_);
        return this;
    }

    @Override
    public CameraInfoListMessage build() {
        CameraInfoListMessage result = new CameraInfoListMessage(this);
        result.cameraInfo_ = Collections.unmodifiableList(new ArrayList(cameraInfo_));
        return result;
    }

    public CameraInfoListMessage f() {
        return build();
    }
}
