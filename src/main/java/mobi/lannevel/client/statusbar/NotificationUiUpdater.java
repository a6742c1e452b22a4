/*
 * UI-thread half of a notification update: it checks detached again, since shutdown may run
 * between the post and this run, then replaces the shared notifications array before refreshing.
 */
package mobi.lannevel.client.statusbar;

import mobi.lannevel.logging.DebugLog;

class NotificationUiUpdater implements Runnable {
    final NotificationChangeListener listener;

    NotificationUiUpdater(NotificationChangeListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.adapter.detached) {
            DebugLog.debug("StatusBarUI", "notificationListUpdated (UI thread) - adapter down, ignoring update");
        } else {
            listener.statusBar.notifications = listener.statusBar.notificationManager.getVisibleNotifications();
            listener.refreshNotifications();
        }
    }
}
