package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.CryptoUtils;
import mobi.lannevel.security.KeyStoreType;

/**
 * Signs in to an existing account again (started by DCAuthenticator.getAuthToken)
 * and hands the new token to the AccountManager caller.
 */
public class DCLoginActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);

        if (savedInstanceState == null) {
            Intent in = getIntent();
            Session session = getStateMachine().getSessionData();
            session.vmId = in.getStringExtra("ACCOUNT_NAME");
            session.user = in.getStringExtra("USER_NAME");
            session.hostName = in.getStringExtra("host");
            session.httpsPort = in.getIntExtra("port", 443);
            session.clientId = in.getStringExtra("alias");
            session.clientConfig = KeyStoreType.valueOf(in.getStringExtra("keystore"));
            session.clientContext = new ClientCertificate(session.clientConfig, session.clientId);
            session.machineId = in.getStringExtra("AUTH_TYPE");
            session.passcode = CryptoUtils.getStoredPassword(this, session.vmId, in.getStringExtra("ACCOUNT_TYPE"));
            session.wipeRequested = DCClientApplication.getAccountPrefs(session.vmId).getBoolean("remember-password", false);
            session.linkScanned = session.wipeRequested;
            getStateMachine().enterModeState(OwnershipType.valueOf(in.getStringExtra("ownershiptype")));
        }
    }

    /**
     * The flow has ended: a new token is returned, otherwise the request is cancelled.
     */
    @Override
    public void onResultsReady() {
        if (isFinishing()) {
            return;
        }
        Session session = getStateMachine().getSessionData();
        if (session.vmInfo != null) {
            Intent in = getIntent();
            Account account = new Account(session.vmId, in.getStringExtra("ACCOUNT_TYPE"));
            AccountManager am = AccountManager.get(this);
            String token = session.vmInfo.getBase64Token();
            am.setAuthToken(account, session.machineId, token);
            if (session.lastVmInfo != null) {
                am.setAuthToken(account, AuthTokenType.notificationType.getName(), session.lastVmInfo.getBase64Token());
            }
            if (session.linkScanned || session.forceLogout) {
                am.setPassword(account, CryptoUtils.getInstance().encrypt(this, "dc_accountmgr", session.passcode));
            } else if (session.wipeRequested) {
                CryptoUtils.clearStoredPassword(this, account.name, account.type);
            }
            String policy = session.adminPolicy != null ? session.adminPolicy.getJsonSource()
                    : am.getUserData(account, "DEVICE_POLICY");

            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
            result.putString("host", session.hostName);
            result.putInt("port", session.httpsPort);
            result.putString("alias", session.clientId);
            result.putString("ownershiptype", in.getStringExtra("ownershiptype"));
            result.putString("keystore", session.clientConfig.name());
            result.putString("DEVICE_POLICY", policy != null ? policy : "POLICY_ERROR");
            setAccountAuthenticatorResult(result);
        }
        finish();
    }
}
