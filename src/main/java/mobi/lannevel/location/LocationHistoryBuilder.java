package mobi.lannevel.location;

public final class LocationHistoryBuilder extends com.google.a.k {
  static LocationHistoryBuilder create() {
    return new LocationHistoryBuilder();
  }

  public LocationHistory build() {
    LocationHistory result = new LocationHistory(this);
    result.fixes_ = java.util.Collections.emptyList();
    return result;
  }
}
