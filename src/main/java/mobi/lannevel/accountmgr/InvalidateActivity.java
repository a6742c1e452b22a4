package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;

import com.hypori.vphone.R;

/**
 * Invalidates the virtual device token of every account and toasts the outcome.
 */
public class InvalidateActivity extends Activity {

    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountManager = AccountManager.get(this);
        for (Account account : accountManager.getAccountsByType(getString(R.string.authenticator_account_type))) {
            AccountManagerFuture future = accountManager.getAuthToken(account, AuthTokenType.vmType.getName(), null, this, null, null);
            new Thread(new TokenInvalidator(this, future, account)).start();
        }
    }

    void showMessage(String message) {
        runOnUiThread(new ToastRunnable(this, message));
    }
}
