/*
 * Handler that runs on the supplied Looper and reacts to a token-refresh message by asking
 * RemoteNotificationsManager to sync the enabled accounts.
 */
package mobi.lannevel.remote_notifications;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class GcmTokenRefreshHandler extends Handler {
    final GcmInstanceIDListenerService service;
    public GcmTokenRefreshHandler(GcmInstanceIDListenerService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String messageType = bundle.getString(GcmInstanceIDListenerService.messageTypeKey);
        // A message whose bundle lacks the type key, or carries any other type, is dropped without
        // effect.
        if (messageType != null) {
            if (messageType.equals(GcmInstanceIDListenerService.messageTypeTokenRefresh)) {
                RemoteNotificationsManager.getInstance().syncEnabledAccounts();
            }
        }
    }
}
