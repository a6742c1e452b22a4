/*
 * Serves as the platform account authenticator for this app's accounts. addAccount returns an
 * intent for DCAuthenticatorActivity rather than creating the account itself. getAuthToken checks
 * the token type and the account. For personal-ownership accounts it returns a cached token, or
 * for notification tokens tries to get one by authenticating with the stored password. When no
 * token results, or the account is not personal, it returns an intent for DCLoginActivity that
 * carries the connection settings. The other operations return null or a false feature result.
 */
package mobi.lannevel.accountmgr;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;
import mobi.lannevel.remote_notifications.NotificationSettings;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.CryptoUtils;

public class DCAuthenticator extends AbstractAccountAuthenticator implements AccountSource, PreferenceDefaults {
    private String logTag = "DCAuthenticator";
    private final Context context;

    public DCAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * Returns KEY_INTENT so the platform launches DCAuthenticatorActivity, passing along the
     * caller's response so the activity can report back.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        DebugLog.debug(logTag, "addAccount: %s, %s", accountType, authTokenType);

        Intent in = new Intent(context, DCAuthenticatorActivity.class);
        in.putExtra("ACCOUNT_TYPE", accountType);
        in.putExtra("AUTH_TYPE", authTokenType);
        in.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        in.putExtra("OPTIONS", options);
        // Logs the current call stack at debug level, which shows where the add request came from.
        DebugLog.debugWithThrowable(logTag, new Throwable().fillInStackTrace(), "Adding Account");
        Bundle b = new Bundle();
        b.putParcelable(AccountManager.KEY_INTENT, in);
        return b;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    /**
     * name is the token type name, such as VM or Notification. Unknown types and accounts without
     * a name get an error bundle under KEY_ERROR_MESSAGE. Every other path returns either a token
     * bundle or a login intent.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String name, Bundle options) {
        DebugLog.debug(logTag, "getAuthToken");
        Bundle b = null;

        AuthTokenType authTokenType = AuthTokenType.fromName(name);
        if (authTokenType == null) {
            b = new Bundle();
            b.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
        } else if (account == null || account.name == null) {
            b = new Bundle();
            b.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid account/name");
        } else {
            AccountManager am = AccountManager.get(context);

            // Check the account manager for a valid token: if not there, prompt user
            RequestResult authResult = new RequestResult();
            // Connection settings come from the account's prefs, with the same defaults as
            // AbstractAccountManager.
            final SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(account.name);
            String hostname = acctPrefs.getString("serverhost", "server.example.com");
            int portnum = acctPrefs.getInt("port", 443);
            String keystore = acctPrefs.getString("keystore", storageName);
            String clientCert = acctPrefs.getString("clientCert", "dcclient");
            String ownerType = acctPrefs.getString("ownershiptype", "PERSONAL");
            String password;
            ClientCertificate cc = new ClientCertificate(keystore, clientCert);
            final SharedPreferences namedPrefs = DCClientApplication.getNamedPrefs(account.name);
            boolean rememberPassword = namedPrefs.getBoolean("remember-password", false);
            // The comparison ignores case. A missing value defaults to PERSONAL, and any other
            // value skips the cached-token path and goes straight to the login intent.
            boolean isPersonal = ownerType.equalsIgnoreCase("PERSONAL");
            String policy = am.getUserData(account, "DEVICE_POLICY");
            String userName = am.getUserData(account, "USER_NAME");

            // For personal devices only
            if (isPersonal) {
                String authToken = am.peekAuthToken(account, name);
                DebugLog.debug(logTag, "peekAuthToken for %s of type %s returned - %s", account.name, name,
                        TextUtils.isEmpty(authToken) ? "empty" : "present");


                // If no authtoken exists, and if the type is for Notification, retrieve the authtoken by attempting to authenticate with a stored password
                if (AuthTokenType.notificationType.getName().equals(name) && TextUtils.isEmpty(authToken)) {
                    password = am.getPassword(account);
                    // The stored password is kept encrypted. A null or empty value skips
                    // decryption, and authentication then goes ahead with an empty password.
                    if (!TextUtils.isEmpty(password)) {
                        // Attempt to read the password from the encrypted form
                        password = CryptoUtils.getInstance().decrypt(context, "dc_accountmgr", password);
                    }
                    try {
                        if (password == null || password.length() == 0) {
                            DebugLog.debug(logTag, "authenticating with empty password");
                            password = "";
                        } else {
                            DebugLog.debug(logTag, "re-authenticating with the existing password");
                        }
                        if (hostname != null) {
                            AuthToken token = AccountClient.getInstance(context).authenticate(context, hostname, portnum, account.name, userName, password, false, cc, authTokenType, authResult);
                            // A null token leaves authToken empty, and authResult.message holds
                            // the reason.
                            if (token != null) {
                                authToken = token.getBase64Token();
                            } else {
                                DebugLog.error(logTag, "Error getting token: %s", authResult.message);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure is logged and swallowed, so the flow continues to the login
                        // intent below.
                        authResult.message = e.getLocalizedMessage();
                        DebugLog.errorWithThrowable(logTag, e, "Exception: %s", authResult.message);
                    }
                }
                // Reached with either the peeked token or one just obtained by authenticating.
                if (!TextUtils.isEmpty(authToken)) {
                    b = new Bundle();
                    b.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                    b.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                    b.putString(AccountManager.KEY_AUTHTOKEN, authToken);
                    b.putString("host", hostname);
                    b.putInt("port", portnum);
                    b.putString("alias", clientCert);
                    b.putString("ownershiptype", "PERSONAL");
                    b.putString("keystore", keystore);
                    if (policy != null) {
                        b.putString("DEVICE_POLICY", policy);
                    } else {
                        // An account with no stored policy gets POLICY_ERROR, so the DEVICE_POLICY
                        // key is always present.
                        b.putString("DEVICE_POLICY", "POLICY_ERROR");
                    }
                    // Resets the account's notification count to zero whenever a token is handed
                    // out.
                    NotificationSettings.setNotificationCount(account.name, 0);
                    return b; // auth token was found
                }
            }
            // ===============
            // remote request
            // ===============
            Uri intentContentUri;
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.scheme("content").authority("dc-notification");
            uriBuilder.appendPath(account.name);
            uriBuilder.appendPath(account.type);
            uriBuilder.appendPath(name);
            intentContentUri = uriBuilder.build();

            Intent in = new Intent(context, DCLoginActivity.class);
            in.setData(intentContentUri);
            in.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            in.putExtra("ACCOUNT_TYPE", account.type);
            in.putExtra("AUTH_TYPE", name);
            in.putExtra("ACCOUNT_NAME", account.name);
            in.putExtra("USER_NAME", userName);
            in.putExtra("host", hostname);
            in.putExtra("port", portnum);
            in.putExtra("alias", clientCert);
            // Shared accounts come here directly, and personal accounts come here when no token
            // was found, so the value is derived again from isPersonal.
            in.putExtra("ownershiptype", isPersonal ? "PERSONAL" : "SHARED");
            // Holds the type name of the client certificate's identity, not the keystore
            // preference string read above.
            in.putExtra("keystore", cc.getIdentity().getType().name());

            b = new Bundle();
            b.putParcelable(AccountManager.KEY_INTENT, in);
            return b;
        }
        return b;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        AuthTokenType tokenType = AuthTokenType.fromName(authTokenType);
        // Unknown types get a generic label; for example, X becomes "X (Label)".
        return tokenType != null ? tokenType.getDescription() : authTokenType + " (Label)";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return null;
    }

    /**
     * Reports every requested feature as unsupported, whatever the list contains.
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                              String[] features) {
        Bundle b = new Bundle();
        b.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return b;
    }

}
