/*
 * Lists launch targets numbered 0 to 6. forNumber maps a number back to its constant and returns
 * null for any other number, which LaunchRequest's parser uses to drop unknown targets.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

public enum LaunchTarget {
    ACTIVITY(0, 0),
    AOSP_LAUNCHER(1, 1),
    SYSTEM_SETTINGS(2, 2),
    APP_SETTINGS(3, 3),
    RECENTS(4, 4),
    HOME(5, 5),
    DISPLAY_CONFIGURATION(6, 6);

    private static m internalValueMap = new LaunchTargetInternalMap();

    private final int value;

    public final int getNumber() {
      return this.value;
    }

    public static LaunchTarget forNumber(int value) {
      switch (value) {
      case 0:
        return ACTIVITY;
      case 1:
        return AOSP_LAUNCHER;
      case 2:
        return SYSTEM_SETTINGS;
      case 3:
        return APP_SETTINGS;
      case 4:
        return RECENTS;
      case 5:
        return HOME;
      case 6:
        return DISPLAY_CONFIGURATION;
      }
      return null;
    }
  
  /**
   * Only the second argument is kept as the number; check is ignored.
   */
  LaunchTarget(int check, int index) {
    this.value = index;
  }
}
