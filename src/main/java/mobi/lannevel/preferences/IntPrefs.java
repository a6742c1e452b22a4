/*
 * Reads an int preference that may have been stored either as an int or as its decimal text,
 * falling back to the given default.
 */
package mobi.lannevel.preferences;

import android.content.SharedPreferences;

import mobi.lannevel.logging.DebugLog;

/**
 * Reads integers stored in SharedPreferences either as int or as string.
 */
public final class IntPrefs {
    private static final String logTag =  IntPrefs.class.getSimpleName();
    private IntPrefs() {
    } // prevent instantiation

    public static int readIntPreference(SharedPreferences prefs, String key, Integer dflt) {
        int intValue;
        try {
            intValue = prefs.getInt(key, dflt);
            DebugLog.debug(logTag, "Read int '%s' from prefs: %d", key, intValue);
        } catch (ClassCastException cce) {
            try {
                intValue = Integer.parseInt(prefs.getString(key, dflt.toString()));
            } catch (NumberFormatException nfe) {
                intValue = dflt;
            }
            DebugLog.debug(logTag, "Read string '%s' from prefs: %d", key, intValue);
        }
        return intValue;

    }
}
