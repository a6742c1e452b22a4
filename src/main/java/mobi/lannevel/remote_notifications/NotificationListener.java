/*
 * Callback that NotificationRegistry.notifyListeners invokes with the registry's own notification
 * list.
 */
package mobi.lannevel.remote_notifications;

import java.util.ArrayList;

public interface NotificationListener {

    void onNotificationsChanged(ArrayList arrayList);
}
