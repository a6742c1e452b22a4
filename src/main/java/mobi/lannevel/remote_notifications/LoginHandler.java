/*
 * Handler that runs on the supplied Looper and reads an Account from each message's bundle. It
 * calls RemoteNotificationsManager.refreshRegistration for that account with the owning login
 * activity, so the refresh happens on that looper's thread.
 */
package mobi.lannevel.remote_notifications;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class LoginHandler extends Handler {
    final RemoteNotificationsLoginActivity activity;

    public LoginHandler(RemoteNotificationsLoginActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        Account account = bundle.getParcelable(RemoteNotificationsManager.EXTRA_ACCOUNT);
        RemoteNotificationsManager.getInstance().refreshRegistration(account, true, activity, false);
    }
}
