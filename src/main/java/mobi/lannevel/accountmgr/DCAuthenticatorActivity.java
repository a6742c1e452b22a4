package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

/**
 * Adds an account: runs the provisioning flow from its first state, then
 * creates the account and hands its result to the AccountManager caller.
 */
public class DCAuthenticatorActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);

        if (savedInstanceState == null) {
            getStateMachine().enterInitialState();
        }
    }

    /**
     * The flow has ended: a provisioned account is added, otherwise the request is cancelled.
     */
    @Override
    public void onResultsReady() {
        if (isFinishing()) {
            return;
        }
        Session session = getStateMachine().getSessionData();
        if (session.finishRequested) {
            Account account = new Account(session.vmId, getIntent().getStringExtra("ACCOUNT_TYPE"));
            AccountManager am = AccountManager.get(this);
            am.addAccountExplicitly(account, null, null);
            am.setUserData(account, "USER_NAME", session.user);
            am.setUserData(account, "ownershiptype", session.ownershipType.name());

            SharedPreferences.Editor prefs = DCClientApplication.getAccountPrefs(account.name).edit();
            prefs.putString("serverhost", session.hostName);
            prefs.putInt("port", session.httpsPort);
            prefs.putString("keystore", session.clientConfig.name());
            prefs.putString("clientCert", session.clientId);
            prefs.putString("ownershiptype", session.ownershipType.name());
            prefs.commit();

            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString("ownershiptype", session.ownershipType.name());
            if (session.adminPolicy != null) {
                am.setUserData(account, "DEVICE_POLICY", session.adminPolicy.getJsonSource());
                result.putString("DEVICE_POLICY", session.adminPolicy.getJsonSource());
            } else {
                result.putString("DEVICE_POLICY", "POLICY_ERROR");
            }
            if (session.vmInfo != null) {
                am.setAuthToken(account, AuthTokenType.vmType.getName(), session.vmInfo.getBase64Token());
                result.putString("authtoken.local", session.vmInfo.getBase64Token());
            }
            if (session.lastVmInfo != null) {
                am.setAuthToken(account, AuthTokenType.notificationType.getName(), session.lastVmInfo.getBase64Token());
            }
            DebugLog.debug(TAG, "Added account %s", account.name);
            setAccountAuthenticatorResult(result);
        }
        finish();
    }
}
