package mobi.lannevel.remote_notifications;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import mobi.lannevel.logging.DebugLog;

public class GcmMessageListenerService extends GcmListenerService {
    private static final String TAG = GcmMessageListenerService.class.getSimpleName();

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        DebugLog.debug(TAG, "Received message from GCM");

        DebugLog.debug(TAG, "From: %s", from);
        String message = data.getString("message");
        DebugLog.debug(TAG, "Message: %s", message);
        String accountId = data.getString("accountId");
        DebugLog.debug(TAG, "accountId: %s", accountId);
        if (from.startsWith("/topics/")) {
            // message received from some topic.
        } else {
            // normal downstream message.
        }

        if (accountId != null) {
            RemoteNotificationsManager.getInstance().requestSyncForAccount(accountId);
        } else {
            RemoteNotificationsManager.getInstance().syncAllAccounts();
        }
    }
}
