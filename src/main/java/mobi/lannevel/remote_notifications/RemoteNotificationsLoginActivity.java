package mobi.lannevel.remote_notifications;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Starts the registration of the given account on a background thread and finishes
 * as soon as it is started.
 */
public class RemoteNotificationsLoginActivity extends Activity {
    public static final String TAG = RemoteNotificationsLoginActivity.class.getSimpleName();
    private LoginHandler handler;
    private Looper looper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create a new thread with it's own message loop to perform this work
        HandlerThread thread = new HandlerThread("GCMTokenRefreshThread", 10);
        thread.start();
        looper = thread.getLooper();
        handler = new LoginHandler(this, looper);

        Intent intent = getIntent();
        Account account = intent.getParcelableExtra(RemoteNotificationsManager.EXTRA_ACCOUNT);

        // Start the processing of the login on a new thread
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RemoteNotificationsManager.EXTRA_ACCOUNT, account);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        finish();
    }
}
