package mobi.lannevel.location;

public final class LocationSettingsBuilder extends com.google.a.k {
  static LocationSettingsBuilder create() {
    return new LocationSettingsBuilder();
  }

  public LocationSettings build() {
    LocationSettings result = new LocationSettings(this);
    result.provider = "";
    return result;
  }
}
