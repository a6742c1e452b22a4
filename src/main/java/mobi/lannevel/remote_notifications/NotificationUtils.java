/*
 * Helpers that split a notification UNID at its last '^' into a prefix and a numeric id.
 */
package mobi.lannevel.remote_notifications;

import com.hypori.vphone.R;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

public final class NotificationUtils {
    /**
     * Parses the text after the last '^', so "app^tag^12" gives 12. A missing '^' or a non-numeric
     * suffix is logged and gives 0, which cannot be told apart from a real id of 0.
     */
    public static int parseNotificationId(String unId) {
        int id = 0;
        int i = unId.lastIndexOf("^");
        if (i == -1) {
            DebugLog.warn(DCClientApplication.getAppContext().getString(R.string.RemoteNotification_Utils_Tag), "Poorly formatted notification unid - missing '^'");
        } else {
            try {
                id = Integer.parseInt(unId.substring(i + 1));
            } catch (NumberFormatException e) {
                DebugLog.warn(DCClientApplication.getAppContext().getString(R.string.RemoteNotification_Utils_Tag), "Poorly formatted notification id - no numeric id: %s", unId);
            }
        }
        return id;
    }

    /**
     * Returns everything before the last '^', so "app^tag^12" becomes "app^tag". Without a '^' the
     * input comes back unchanged.
     */
    public static String stripNotificationId(String unId) {
        int i = unId.lastIndexOf("^");
        if (i == -1) {
            DebugLog.debug(DCClientApplication.getAppContext().getString(R.string.RemoteNotification_Utils_Tag), "Poorly formatted notification unid - missing '^'");
        } else {
            unId = unId.substring(0, i);
        }
        return unId;
    }
}
