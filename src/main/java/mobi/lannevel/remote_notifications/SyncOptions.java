/*
 * Mutable sync settings and registration state tied to a RemoteNotificationsManager. The
 * constructor sets the two enabled flags and the poll interval. The other fields start as not
 * registered, with a null token and sender id, an empty pending list and a per-instance lock
 * object.
 */
package mobi.lannevel.remote_notifications;

import java.util.ArrayList;

class SyncOptions {
    final RemoteNotificationsManager manager;
    public boolean notificationsEnabled = true;
    public boolean pushEnabled = true;
    public int pollInterval;

    public boolean registered = false;
    public String gcmToken = null;
    public String senderId = null;
    public ArrayList pendingNotifications = new ArrayList();

    Object lock = new Object();

    SyncOptions(RemoteNotificationsManager manager, boolean notificationsEnabled, boolean pushEnabled, int pollInterval) {
        this.manager = manager;
        this.notificationsEnabled = notificationsEnabled;
        this.pushEnabled = pushEnabled;
        this.pollInterval = pollInterval;
    }
}
