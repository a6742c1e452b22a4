/*
 * Lists eight request kinds, each holding a number from 1 to 8 that getNumber() returns and
 * forNumber() maps back to the constant.
 */
package mobi.lannevel.location;

public enum LocationRequestType {
  /**
   * <code>ADD_LISTENER = 1;</code>
   */
  ADD_LISTENER(0, 1),
  /**
   * <code>REMOVE_LISTENER = 2;</code>
   */
  REMOVE_LISTENER(1, 2),
  /**
   * <code>SYNC_ALL_PROVIDERS = 3;</code>
   */
  SYNC_ALL_PROVIDERS(2, 3),
  /**
   * <code>GPSSTATUS_NMEALISTENER_ONNMEARECEIVED = 4;</code>
   */
  GPSSTATUS_NMEALISTENER_ONNMEARECEIVED(3, 4),
  /**
   * <code>GPSSTATUS_LISTENER_ONGPSSTATUSCHANGED = 5;</code>
   */
  GPSSTATUS_LISTENER_ONGPSSTATUSCHANGED(4, 5),
  /**
   * <code>REQUEST_LOCATION_UPDATE = 6;</code>
   */
  REQUEST_LOCATION_UPDATE(5, 6),
  /**
   * <code>REMOVE_LOCATION_UPDATE = 7;</code>
   */
  REMOVE_LOCATION_UPDATE(6, 7),
  /**
   * <code>LOCATION_LISTENER_UPDATE = 8;</code>
   */
  LOCATION_LISTENER_UPDATE(7, 8),
  ;

  public final int getNumber() {
    return value;
  }

  /**
   * Reverses getNumber(); any number outside 1 to 8, such as 0 or 9, gives null, so callers must
   * check the result.
   */
  public static LocationRequestType forNumber(int value) {
    switch (value) {
      case 1: return ADD_LISTENER;
      case 2: return REMOVE_LISTENER;
      case 3: return SYNC_ALL_PROVIDERS;
      case 4: return GPSSTATUS_NMEALISTENER_ONNMEARECEIVED;
      case 5: return GPSSTATUS_LISTENER_ONGPSSTATUSCHANGED;
      case 6: return REQUEST_LOCATION_UPDATE;
      case 7: return REMOVE_LOCATION_UPDATE;
      case 8: return LOCATION_LISTENER_UPDATE;
      default: return null;
    }
  }

  private static com.google.a.m
      internalValueMap =
        new LocationRequestTypeMapper();

  private final int value;

  /**
   * The index argument is not kept, so getNumber() is always the ordinal plus one; for example,
   * SYNC_ALL_PROVIDERS has ordinal 2 and number 3.
   */
  private LocationRequestType(int index, int value) {
    this.value = value;
  }
}
