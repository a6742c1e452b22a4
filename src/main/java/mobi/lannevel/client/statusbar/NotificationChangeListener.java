/*
 * Bridges registry notification callbacks to the status bar UI. onNotificationsChanged does not
 * touch views; it posts a NotificationUiUpdater to the activity's UI thread, which fetches the
 * visible list and calls refreshNotifications. Each step stops once the adapter is detached or
 * StatusBar.destroy has cleared the activity, and activity is read only under the status bar lock.
 */
package mobi.lannevel.client.statusbar;

import android.view.View;

import java.util.ArrayList;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.remote_notifications.NotificationListener;

class NotificationChangeListener implements NotificationListener {
    final NotificationAdapter adapter;
    final StatusBar statusBar;

    NotificationChangeListener(NotificationAdapter adapter, StatusBar statusBar) {
        super();
        this.adapter = adapter;
        this.statusBar = statusBar;
    }

    @Override
    public void onNotificationsChanged(ArrayList latest) {
        //this could happen a lot; refuse to run when the host activity is dead
        if (adapter.detached) {
            DebugLog.debug("StatusBarUI", "notificationListUpdated - adapter down, ignoring update");
            return;
        }
        // Held while reading and using activity, because destroy nulls it under the same lock; the
        // list passed in is not used, and the UI thread refetches it.
        synchronized (adapter.statusBar.lock) {
            if (adapter.statusBar.activity != null) {
                adapter.statusBar.activity.runOnUiThread(new NotificationUiUpdater(this));
            } else {
                DebugLog.debug("StatusBarUI", "notificationListUpdated - activity null, ignoring update");
            }
        }
    }

    /**
     * Runs on the UI thread after notifications has been replaced: rebuilds the icon strip, makes
     * the list re-render, then toggles the empty-list message.
     */
    final void refreshNotifications() {
        synchronized (adapter.statusBar.lock) {
            if (adapter.statusBar.activity == null) {
                DebugLog.debug("StatusBarUI", "updateNotifications - activity null, ignoring update");
                return;
            }
            DebugLog.debug("StatusBarUI", "updateNotifications");
            statusBar.refreshNotificationIcons();
            adapter.notifyDataSetChanged();
            // For example, after the last notification is dismissed the refetched array has length
            // 0, so the no-notifications text is shown.
            if (adapter.statusBar.notifications.length == 0) {
                adapter.statusBar.noNotificationsText.setVisibility(View.VISIBLE);
            } else {
                adapter.statusBar.noNotificationsText.setVisibility(View.GONE);
            }
        }
    }

}
