/*
 * Shared default values: a storage name from KeyStoreType.PLATFORM_STORAGE, a client version
 * placeholder, and an interval of 300 that is used when a device policy sets no notification
 * interval.
 */
package mobi.lannevel.preferences;

import mobi.lannevel.security.KeyStoreType;

/**
 * Interface for the default values for preferences.
 *
 */
public interface PreferenceDefaults {
    public static final String storageName = KeyStoreType.PLATFORM_STORAGE.name();
    public static final CharSequence clientVersion = defaultClientVersion();
    public static final Integer defaultInterval = 300;

    public static CharSequence defaultClientVersion() {
        return "client-version";
    }
}
