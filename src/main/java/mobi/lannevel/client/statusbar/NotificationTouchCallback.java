/*
 * Swipe-to-dismiss callback for the notification list; both methods index the status bar's current
 * notifications array, so positions must match the rows the adapter rendered from it.
 */
package mobi.lannevel.client.statusbar;

import android.widget.ListView;

import mobi.lannevel.client.widget.SwipeDismissCallback;

class NotificationTouchCallback implements SwipeDismissCallback {
    final StatusBar statusBar;
    NotificationTouchCallback(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @Override
    public boolean canDismiss(int position) {
        return statusBar.notificationManager.isClearable(statusBar.notifications[position]);
    }

    @Override
    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
        statusBar.notificationManager.dismissAll(statusBar.notifications, reverseSortedPositions);
    }
}
