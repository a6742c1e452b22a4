package mobi.lannevel.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WaypointListBuilder extends com.google.a.k {
    private List<RangeInfo> waypoints = new ArrayList<RangeInfo>();

    static WaypointListBuilder create() {
        return new WaypointListBuilder();
    }

    public WaypointListBuilder mergeFrom(WaypointList other) {
        waypoints.addAll(other.waypoints);
        return this;
    }

    public WaypointListBuilder addVersions(RangeInfoBuilder builderForValue) {
        waypoints.add(builderForValue.build());
        return this;
    }

    @Override
    public WaypointList build() {
        WaypointList result = new WaypointList(this);
        result.waypoints = Collections.unmodifiableList(new ArrayList<RangeInfo>(waypoints));
        return result;
    }
}
