package mobi.lannevel.client.statusbar;

import android.view.View;
import android.widget.AdapterView;

/**
 * A wrapper class for an OnItemClickListener, which provides cleanup services
 * as well as the click behavior
 */
class NotificationClickListener implements AdapterView.OnItemClickListener {
    final StatusBar statusBar;

    NotificationClickListener(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        statusBar.notificationManager.click(statusBar.notifications[position]);
        if(statusBar.notificationManager.isNotOngoing(statusBar.notifications[position])) {
            statusBar.notificationManager.dismiss(statusBar.notifications[position]);
        }
        statusBar.collapsePanel();
    }
}
