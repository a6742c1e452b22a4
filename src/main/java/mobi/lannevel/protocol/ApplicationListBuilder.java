package mobi.lannevel.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApplicationListBuilder extends com.google.a.k {
    private final List applications = new ArrayList();

    static ApplicationListBuilder create() {
        return new ApplicationListBuilder();
    }

    public ApplicationListBuilder mergeFrom(ApplicationInfoList other) {
        applications.addAll(other.applications);
        return this;
    }

    public ApplicationInfoList build() {
        ApplicationInfoList result = new ApplicationInfoList(this);
        result.applications = Collections.unmodifiableList(new ArrayList(applications));
        return result;
    }

    public ApplicationInfoList buildPartial() {
        return build();
    }
}
