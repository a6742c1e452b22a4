/*
 * Names four rotation constants numbered 1 to 4; getNumber() and forNumber() convert between a
 * constant and its number.
 */
package mobi.lannevel.location;

public enum Rotation {
  /**
   * <code>ROTATION_0 = 1;</code>
   */
  ROTATION_0(0, 1),
  /**
   * <code>ROTATION_90 = 2;</code>
   */
  ROTATION_90(1, 2),
  /**
   * <code>ROTATION_180 = 3;</code>
   */
  ROTATION_180(2, 3),
  /**
   * <code>ROTATION_270 = 4;</code>
   */
  ROTATION_270(3, 4),
  ;

  public final int getNumber() {
    return value;
  }

  /**
   * Returns null for any number outside 1 to 4; for example, 0 gives null rather than ROTATION_0,
   * whose number is 1.
   */
  public static Rotation forNumber(int value) {
    switch (value) {
      case 1: return ROTATION_0;
      case 2: return ROTATION_90;
      case 3: return ROTATION_180;
      case 4: return ROTATION_270;
      default: return null;
    }
  }

  private static com.google.a.m
      internalValueMap =
        new RotationMapper();

  private final int value;

  /**
   * Only value is stored; the index argument is dropped.
   */
  private Rotation(int index, int value) {
    this.value = value;
  }
}
