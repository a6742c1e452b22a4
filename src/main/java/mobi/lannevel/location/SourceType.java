/*
 * Names two source types, GPS_STATUS numbered 1 and NMEA numbered 2, with getNumber() and
 * forNumber() converting between a constant and its number.
 */
package mobi.lannevel.location;

public enum SourceType {
  /**
   * <code>GPS_STATUS = 1;</code>
   */
  GPS_STATUS(0, 1),
  /**
   * <code>NMEA = 2;</code>
   */
  NMEA(1, 2),
  ;

  public final int getNumber() {
    return value;
  }

  /**
   * Any number other than 1 or 2 gives null, which SourceSelection checks for while parsing.
   */
  public static SourceType forNumber(int value) {
    switch (value) {
      case 1: return GPS_STATUS;
      case 2: return NMEA;
      default: return null;
    }
  }

  private static com.google.a.m
      internalValueMap =
        new SourceTypeMapper();

  private final int value;

  private SourceType(int index, int value) {
    this.value = value;
  }
}
