/*
 * Keeps the platform's accounts of this app's account type in step with the local account
 * database, tracks one selected account, and builds connection settings from it. The constructor
 * runs syncAccounts, which fills accountsByName and accounts. selectAccount, isFlagged,
 * removeAccount and hasAccount read that map. Connection and config bundles come from two
 * preference stores keyed by the selected account name, and serverSession supplies host, port and
 * subject when it is set. Several methods act differently once DCClientApplication reports it is
 * initialized.
 */
package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.admin.AdminState;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.client.service.ConnectionParams;
import mobi.lannevel.client.ui.EngModeActivity;
import mobi.lannevel.database.SqliteAccount;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.IntPrefs;
import mobi.lannevel.preferences.PreferenceDefaults;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

public abstract class AbstractAccountManager implements AccountSource, PreferenceDefaults {
    private static final String logTag = AbstractAccountManager.class.getSimpleName();
    protected Account currentAccount;
    protected String accountName;
    protected String authToken;
    protected DevicePolicy devicePolicy = null;
    protected Account[] accounts;
    /**
     * Maps each account name to its platform Account, for accounts kept by the last syncAccounts;
     * appendAccount also adds to it.
     */
    private HashMap accountsByName;
    /**
     * Published-app flag copied from the database record by selectAccount; isFlagged returns it
     * once the application is initialized.
     */
    protected boolean accountFlag = false;
    protected AuthToken serverSession;
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor calls syncAccounts.
     */
    protected AccountManager accountManager = AccountManager.get(DCClientApplication.getRootContext());
    /**
     * Token type name ("VM") that invalidateToken uses when it peeks for a cached token.
     */
    protected String authTokenType = AuthTokenType.vmType.getName();
    protected AdminState adminState;

    public AbstractAccountManager() {
        syncAccounts();
    }

    /**
     * Merges account prefs and named prefs into one Bundle. Host and port come from account prefs
     * when the named-prefs bypass flag is true, and otherwise from serverSession. When neither
     * applies, the bundle has no serverhost or port key. User name and auth token are added only
     * when serverSession is set.
     */
    public Bundle getConnectionBundle() {
        Bundle b = new Bundle();
        SharedPreferences appPref = DCClientApplication.getNamedPrefs(accountName);
        SharedPreferences accountPref = DCClientApplication.getAccountPrefs(accountName);

        // The bypass value written here is read from account prefs, while the branch below tests
        // the same key in named prefs, so the two can differ.
        b.putBoolean("bypass_auth_server", accountPref.getBoolean("bypass_auth_server", false));
        if (appPref.getBoolean("bypass_auth_server", false)) {
            b.putString("serverhost", accountPref.getString("serverhost", "server.example.com"));
            b.putInt("port", accountPref.getInt("port", 443));
        } else if (serverSession != null) {
            b.putString("serverhost", serverSession.getHost());
            b.putInt("port", serverSession.getPort());
        }
        if (serverSession != null) {
            b.putString("user-name", serverSession.getSubject());
            b.putString("auth-token", authToken);
        }
        b.putString("ownershiptype", accountPref.getString("ownershiptype", "PERSONAL"));
        b.putString("keystore", accountPref.getString("keystore", storageName));
        b.putString("clientCert", accountPref.getString("clientCert", "dcclient"));
        b.putString("security-provider", appPref.getString("security-provider", "AndroidOpenSSL"));
        b.putBoolean("tls-disable", appPref.getBoolean("tls-disable", false));
        b.putBoolean("no-opus-encode", appPref.getBoolean("no-opus-encode", false));
        b.putBoolean("no-opus-decode", appPref.getBoolean("no-opus-decode", false));
        b.putBoolean("connectRestart", appPref.getBoolean("connectRestart", false));
        b.putString("disconnectOptions", appPref.getString("disconnectOptions", "delayed1"));
        b.putBoolean("bluetooth-enable", appPref.getBoolean("bluetooth-enable", false));
        b.putBoolean("allow_phone_dialer_bypass", appPref.getBoolean("allow_phone_dialer_bypass", false));
        // Falls back to defaultInterval from PreferenceDefaults when the preference is absent.
        b.putInt("notification-polling-options", IntPrefs.readIntPreference(appPref, "notification-polling-options", defaultInterval));
        b.putBoolean("save-audio-wav", appPref.getBoolean("save-audio-wav", false));
        b.putString("settings_account_arg", accountName);
        return b;
    }

    /**
     * Calling this also switches DebugLog on or off for the whole app. The keys differ from
     * getConnectionBundle: here they are host and alias, there serverhost and clientCert.
     */
    protected Bundle buildConfigBundle() {
        Bundle b = new Bundle();
        // Populate the connection info form Shared Preferences
        SharedPreferences accountPref = DCClientApplication.getAccountPrefs(accountName);
        // We check the app preferences for the log settings
        SharedPreferences appPref = DCClientApplication.getNamedPrefs(accountName);
        DebugLog.setEnabled(!appPref.getBoolean("disable_logging", false));
        b.putString("host", accountPref.getString("serverhost", "server.example.com"));
        b.putInt("port", accountPref.getInt("port", 443));
        b.putString("alias", accountPref.getString("clientCert", "dcclient"));
        b.putString("keystore", accountPref.getString("keystore", storageName));
        b.putString("ownershiptype", accountPref.getString("ownershiptype", "PERSONAL"));
        return b;
    }

    /**
     * Linear search by exact name that returns the first match, or null. accountName must not be
     * null, because equals is called on it.
     */
    private SqliteAccount findDbAccount(ArrayList accounts, String accountName) {
        SqliteAccount result = null;
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            SqliteAccount account = (SqliteAccount) iterator.next();
            if (accountName.equals(account.getName())) {
                result = account;
                break;
            }
        }
        return result;
    }

    /**
     * Queries the platform directly, so the count can differ from getLoadedCount until
     * syncAccounts runs again.
     */
    public int getAccountCount() {
        Account[] accounts = accountManager.getAccountsByType(DCClientApplication.getAccountType());
        return accounts.length;
    }

    /**
     * Removes from the platform any account with no database record, and deletes any database
     * record with no kept platform account. The engineering-mode record is spared while it is
     * younger than the retention window. accountsByName is rebuilt from scratch, so entries added
     * by appendAccount are dropped. Returns the number of accounts kept.
     */
    public int syncAccounts() {
        // Sync the platform accounts with the local DB in both directions
        Account[] accountList = accountManager.getAccountsByType(DCClientApplication.getAccountType());
        accountsByName = new HashMap(accountList.length);
        ArrayList<Account> accounts = new ArrayList<Account>(Arrays.asList(accountList));

        AppIconDatabase db = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
        // Walk through the platform accounts and see if the DB has such an account
        ArrayList<SqliteAccount> dbAccounts = db.getAccounts();
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            Account account = (Account) iterator.next();
            SqliteAccount dbRecord = findDbAccount(dbAccounts, account.name);
            if (dbRecord == null) {
                // The account no longer exists, so delete the account
                DebugLog.warn(logTag, "The account '%s' in the device does not exist in our DB - removing", account.name);
                accountManager.removeAccount(account, null, null);
                // Removing through the iterator leaves only kept accounts in the list that becomes
                // the array. The platform removal is started with no callback, and its result is
                // not waited on.
                iterator.remove();
            } else {
                // Pull the policy assigned to the account and parse it
                accountsByName.put(account.name, account);
                String policyData = accountManager.getUserData(account, "DEVICE_POLICY");
                if (policyData != null) {
                    // Called for its effect inside DevicePolicy; no result is kept here.
                    DevicePolicy.parseJson(account.name, policyData);
                }
            }
        }
        this.accounts = accounts.toArray(new Account[0]);
        // accounts contains the active accounts. Go thru the dbaccounts and for those not present in activeaccounts: delete them
        for (SqliteAccount accountRecord : dbAccounts) {
            // The test uses accountsByName, which at this point holds exactly the kept platform
            // accounts.
            if (!accountsByName.containsKey(accountRecord.getName())) {
                if (!accountRecord.getName().equals(EngModeActivity.getPreferencesName())) {
                    DebugLog.warn(logTag, "Removing old account %s from database", accountRecord.getName());
                    db.deleteAccount(accountRecord);
                } else {
                    // The engineering-mode account is kept for three days (259200 seconds)
                    int secondsOld = AppIconDatabase.currentTimeSeconds() - accountRecord.getAccessTime();
                    // A record last accessed 100000 seconds ago is kept, and one accessed 300000
                    // seconds ago is deleted. selectAccount refreshes the access time, which
                    // restarts the window.
                    if (secondsOld < 259200) {
                        DebugLog.debug(logTag, "The account %s is obsolete, but won't be deleted. It has %d more seconds of storage",
                                accountRecord.getName(), secondsOld);
                    } else {
                        DebugLog.warn(logTag, "Removing old account %s from database", accountRecord.getName());
                        db.deleteAccount(accountRecord);
                    }
                }
            }
        }
        return this.accounts.length;
    }

    /**
     * Null or empty names return false. Once the application is initialized, only the name changes
     * and currentAccount and accountFlag keep their earlier values. Otherwise the name must be in
     * accountsByName and have a database record, whose access time is then refreshed.
     * currentAccount and accountName are set before the database lookup, so they stay changed even
     * when the result turns false.
     */
    public boolean selectAccount(String accountName) {
        boolean result = false;

        if (accountName != null && !accountName.equals("")) {
            if (DCClientApplication.isInitialized()) {
                // active bond already started
                this.accountName = accountName;
                result = true;
            } else {
                if (accountsByName.containsKey(accountName)) {
                    currentAccount = (Account) accountsByName.get(accountName);
                    this.accountName = accountName;
                    result = true;
                    AppIconDatabase db = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
                    SqliteAccount ar = db.getAccountByName(this.accountName);
                    if (ar != null) {
                        db.updateAccountAccessTime(ar.getId());
                        accountFlag = ar.isPublishedApp();
                    } else {
                        DebugLog.error(logTag, "Account %s not present in the local database", this.accountName);
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Works only before initialization, and only for names in accountsByName. It removes the
     * platform account, the device policy and the remote notification registration, then empties
     * both preference stores.
     */
    public boolean removeAccount(String accountName) {
        boolean result = false;

        if (accountName != null && !accountName.equals("")) {
            if (!DCClientApplication.isInitialized()) {
                // Application is not initialized (no active bond)
                if (accountsByName.containsKey(accountName)) {
                    Account account = (Account) accountsByName.get(accountName);
                    accountManager.removeAccount(account, null, null);
                    // Remove any associated device policy
                    DevicePolicy.removeInstance(accountName);
                    // Remove any associated remote notification registration
                    RemoteNotificationsManager.getInstance().removeAccount(account);
                    // Clear Named prefs
                    SharedPreferences.Editor apEdit = DCClientApplication.getNamedPrefs(accountName).edit();
                    apEdit.clear();
                    // commit writes synchronously, so the prefs are already empty when the method
                    // returns.
                    apEdit.commit();
                    // Clear Account specific prefs
                    SharedPreferences.Editor acPrefsEdit = DCClientApplication.getAccountPrefs(accountName).edit();
                    acPrefsEdit.clear();
                    acPrefsEdit.commit();
                    result = true;
                }
            }
        }
        return result;
    }

    public String getSelectedAccountName() {
        return accountName;
    }

    /**
     * Reads the array built by syncAccounts; an index at or past its length gives null.
     */
    public String getAccountName(int index) {
        String result = null;

        if (accounts != null && index < accounts.length) {
            result = accounts[index].name;
        }
        return result;
    }

    public Account getAccount(String accountName) {
        Account result = null;

        if (accountsByName != null && accountsByName.containsKey(accountName)) {
            result = (Account) accountsByName.get(accountName);
        }
        return result;
    }

    public int getLoadedCount() {
        return this.accounts == null ? 0 : this.accounts.length;
    }

    /**
     * Registers the account under its name, then grows accounts by one by copying the old entries
     * into a new array. With no array yet, a one-element array is created.
     */
    protected void appendAccount(Account account) {
        Account[] result;
        accountsByName.put(account.name, account);
        if (accounts == null) {
            result = new Account[1];
            result[0] = currentAccount;
        } else {
            result = new Account[accounts.length + 1];
            for (int i = 0; i < accounts.length; ++i) {
                result[i] = accounts[i];
            }
            result[accounts.length] = currentAccount;
        }
        accounts = result;
    }

    /**
     * After initialization, returns the flag cached by selectAccount whatever name is passed.
     * Before it, reads the database record and returns false if the name is not loaded or has no
     * record.
     */
    public boolean isFlagged(String accountName) {
        boolean result = false;

        if (accountName != null && !accountName.equals("")) {
            if (DCClientApplication.isInitialized()) {
                result = accountFlag;
            } else {
                if (accountsByName.containsKey(accountName)) {
                    AppIconDatabase db = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
                    SqliteAccount ar = db.getAccountByName(accountName);
                    if (ar != null) {
                        result = ar.isPublishedApp();
                    } else {
                        DebugLog.error(logTag, "Account %s not present in the local database", accountName);
                    }
                }
            }
        }
        return result;
    }

    public boolean hasAccount(String accountName) {
        return accountsByName.containsKey(accountName);
    }

    /**
     * When no token is held, uses the platform's cached token of authTokenType, invalidates it,
     * and clears the field. Returns true whenever a current account exists, even if no token was
     * found.
     */
    public boolean invalidateToken() {
        boolean result = false;

        if (accountManager != null && currentAccount != null) {
            if (authToken == null) {
                authToken = accountManager.peekAuthToken(currentAccount, authTokenType);
            }
            if (authToken != null) {
                accountManager.invalidateAuthToken(currentAccount.type, authToken);
                authToken = null;
            }
            result = true;
        }
        return result;
    }

    /**
     * Host and port are read back from getConnectionBundle. With no bypass and no serverSession,
     * that bundle lacks them, so getString gives null, getInt gives 0, and both reach
     * ConnectionParams.
     */
    public ConnectionParams createServiceConfig() {
        Bundle b = getConnectionBundle();
        String hostname = b.getString("serverhost");
        int portNum = b.getInt("port");

        return new ConnectionParams(b, hostname, portNum, serverSession);
    }
}
