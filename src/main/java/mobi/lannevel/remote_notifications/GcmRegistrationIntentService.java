/*
 * Background worker that takes the Account carried in the intent and asks
 * RemoteNotificationsManager to refresh its push registration. It logs whether that call returned
 * true, then disables push for the account when the disable-GCM extra is set.
 */
package mobi.lannevel.remote_notifications;

import android.accounts.Account;
import android.app.IntentService;
import android.content.Intent;

import mobi.lannevel.logging.DebugLog;

public class GcmRegistrationIntentService extends IntentService {
    private static final String TAG = GcmRegistrationIntentService.class.getSimpleName();

    public GcmRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Account account = intent.getParcelableExtra(RemoteNotificationsManager.EXTRA_ACCOUNT);

        // An absent extra means no forced login.
        boolean forceLogin =
                intent.getBooleanExtra(RemoteNotificationsManager.EXTRA_FORCE_LOGIN, false);

        if (RemoteNotificationsManager.getInstance().refreshPushRegistration(account, forceLogin)==false) {
            DebugLog.debug(TAG, "Failed to unregister account %s with mgmt", account.name);
        } else {
            DebugLog.debug(TAG, "Unregistered account %s with mgmt", account.name);
        }

        Boolean disableGcm =
                intent.getBooleanExtra(RemoteNotificationsManager.EXTRA_DISABLE_GCM, false);

        // Runs after the refresh whatever its result, so a failed refresh still leads to push
        // being disabled when the extra asks for it.
        if (disableGcm) {
            // Disable push for this account
            RemoteNotificationsManager.getInstance().disablePushForAccount(account);
        }
    }
}
