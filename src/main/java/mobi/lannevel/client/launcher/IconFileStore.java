package mobi.lannevel.client.launcher;

import java.io.File;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

/**
 * The app icon files of an account, kept in the app's private files by virtual device type.
 */
public final class IconFileStore {
    private static final String LOG_TAG = IconFileStore.class.getSimpleName();

    private IconFileStore() {
    }

    public static void deleteIcon(String virtualDeviceType, String launchId, String displayName) {
        File typeDir = new File(new File(DCClientApplication.getAppContext().getFilesDir(), "icons"), virtualDeviceType);
        File icon = new File(typeDir, launchId + "_" + displayName + ".png");
        if (icon.exists() && !icon.delete()) {
            DebugLog.error(LOG_TAG, "Icon file %s not removed", icon.getAbsolutePath());
        }
    }
}
