package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppListBuilder extends com.google.a.k {
    private List apps = new ArrayList();

    static AppListBuilder create() {
        return new AppListBuilder();
    }

    public AppListBuilder mergeFrom(AppList other) {
        apps.addAll(other.apps);
        return this;
    }

    public AppListBuilder a(AppList other) {
        return mergeFrom(other);
    }

    public AppListBuilder addEntry(AppEntryBuilder builderForValue) {
        apps.add(builderForValue.build());
        return this;
    }

    @Override
    public AppList build() {
        AppList result = new AppList(this);
        result.apps = Collections.unmodifiableList(new ArrayList(apps));
        return result;
    }

    public AppList f() {
        return build();
    }
}
