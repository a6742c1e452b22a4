/*
 * Enumerates four location events, each storing a number from 1 to 4. forNumber maps the number
 * back to a constant, and internalValueMap holds a LocationEventMap instance.
 */
package mobi.lannevel.location;

public enum LocationEvent {
  ON_LOCATION_CHANGED(0, 1),
  ON_PROVIDER_DISABLED(1, 2),
  ON_PROVIDER_ENABLED(2, 3),
  ON_STATUS_CHANGED(3, 4),
  ;

  private static com.google.a.m internalValueMap =
    new LocationEventMap();

  private final int value;

  public final int getNumber() { return value; }

  /**
   * Any number outside 1 to 4, including 0, yields null.
   */
  public static LocationEvent forNumber(int value) {
    switch (value) {
      case 1: return ON_LOCATION_CHANGED;
      case 2: return ON_PROVIDER_DISABLED;
      case 3: return ON_PROVIDER_ENABLED;
      case 4: return ON_STATUS_CHANGED;
      default: return null;
    }
  }

  LocationEvent(int index, int value) {
    this.value = value;
  }

}
