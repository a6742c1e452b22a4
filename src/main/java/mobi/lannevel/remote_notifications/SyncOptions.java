package mobi.lannevel.remote_notifications;

import java.util.ArrayList;

class SyncOptions {
    final RemoteNotificationsManager manager;
    public boolean enabled = true;
    public String authToken = null;
    public int attempts;

    public boolean pending = false;
    public String message = null;
    public ArrayList notifications = new ArrayList();

    Object lock = new Object();

    public boolean forceRefresh = false;

    SyncOptions(RemoteNotificationsManager manager, boolean enabled, boolean forceRefresh, int attempts) {
        this.manager = manager;
        this.enabled = enabled;
        this.forceRefresh = forceRefresh;
        this.attempts = attempts;
    }
}
