package mobi.lannevel.remote_notifications;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.iid.InstanceIDListenerService;

import mobi.lannevel.logging.DebugLog;

public class GcmInstanceIDListenerService extends InstanceIDListenerService {
    // The message handler which processes token refresh messages
    private GcmTokenRefreshHandler handler;
    private Looper looper;

    static public String messageTypeKey = "message_type_key";
    static public String messageTypeTokenRefresh = "message_type_token_refresh";

    @Override
    public void onCreate() {
        super.onCreate();
        // Create a new thread with it's own message loop to perform this work
        HandlerThread thread = new HandlerThread("GCMTokenRefreshThread", 10);
        thread.start();
        looper = thread.getLooper();
        handler = new GcmTokenRefreshHandler(this, looper);
    }

    @Override
    public void onTokenRefresh() {
        DebugLog.debug("GcmInstanceIDListenerService","GCM token refresh");
        // Hand the work over to the background looper thread.

        // Trigger a sync of all enabled accounts
        Message message = handler.obtainMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putString(messageTypeKey, messageTypeTokenRefresh);
        message.setData(messageBundle);
        handler.sendMessage(message);
    }
}
