/*
 * Broadcast receiver that turns a clear intent into a NotificationPayload and queues it with
 * RemoteNotificationsManager. The account, UNID and posted time for the queue call come from the
 * same intent's extras.
 */
package mobi.lannevel.remote_notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;

public class ClearReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (intent.getAction().equals("mobi.lannevel.remote_notifications.Clear")) {
            String notificationUnid = intent.getStringExtra("UNID");
            String postedTimeMS = intent.getStringExtra("PostedTime");
            String authAccount = intent.getStringExtra("authAccount");
            String packageName = intent.getStringExtra("PackageName");
            String tag = intent.getStringExtra("Tag");
            // A missing NotificationId extra becomes 0. The payload gets the id as a decimal
            // string, so id 5 is passed as "5".
            int notificationId = intent.getIntExtra("NotificationId", 0);
            NotificationPayload payload = new NotificationPayload(packageName, tag, "" + notificationId, notificationUnid);
            RemoteNotificationsManager.getInstance().queueNotification(authAccount, notificationUnid, postedTimeMS, payload);
        }
    }
}
