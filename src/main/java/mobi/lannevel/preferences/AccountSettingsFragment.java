/*
 * Builds the settings screen for one account from four preference XML resources, then prunes
 * options by user type, the account's device policy, and whether the account is shared or flagged.
 * syncPreferences fills the widgets from the account prefs. As values change, onPreferenceChange
 * validates host and port before they are stored. onSharedPreferenceChanged then copies each value
 * into the account prefs, converting types and triggering side effects such as notification
 * reconfiguration or clearing the saved password. The listener is registered in onStart and
 * removed in onStop, and any change makes onPause invalidate the cached auth token. The account
 * name debug_prefs skips syncing, token invalidation and notification reconfiguration.
 */
package mobi.lannevel.preferences;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

import com.hypori.vphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.lannevel.security.CryptoUtils;
import mobi.lannevel.security.KeyStoreType;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.ui.NetworkUsageLogActivity;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

/**
 * All Preferences related to an Account
 *
 */
public class AccountSettingsFragment extends PreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {


    // the name of the account we're configuring
    private String accountName;

    // our shared preferences saved to the named client prefs
    private SharedPreferences preferences;

    /**
     * Set by any shared-preference change, including a clear; onPause reads it to decide whether
     * to invalidate the auth token.
     */
    private boolean changed = false;

    /**
     * The account name travels in the fragment arguments, so it is still available when the
     * framework recreates the fragment; onCreate reads it back under the same key.
     */
    public static AccountSettingsFragment newInstance(String accountName) {
        Bundle args = new Bundle();
        args.putString("AccountSettingsFragment.Name", accountName);
        AccountSettingsFragment fragment = new AccountSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.debug("AccountSettingsFragment", "onCreate()");

        accountName = getArguments().getString("AccountSettingsFragment.Name");

        AceAccountManager accountManager = AceAccountManager.getInstance();
        boolean forSharedAccount = accountManager.isSharedAccountName(accountName);

        PreferenceManager preferenceManager = getPreferenceManager();
        // Points the XML-defined widgets at the preference file named for this account's identity,
        // so each account's widget values are stored apart; preferences is the file this fragment
        // listens to for changes.
        preferenceManager.setSharedPreferencesName(DCClientApplication.identity(accountName));
        preferences = DCClientApplication.getNamedPrefs(accountName);

        addPreferencesFromResource(R.xml.account_preferences);
        addPreferencesFromResource(R.xml.advanced_account_preferences);
        addPreferencesFromResource(R.xml.debug_account_preferences);
        addPreferencesFromResource(R.xml.version_preferences);

        // Must run before the removals below: it looks up the clientCert and remember-password
        // widgets and dereferences them without null checks, which would fail once they had been
        // removed.
        syncPreferences();

        PreferenceGroup connectionGroup = (PreferenceGroup) findPreference("connection");

        if (!CryptoUtils.isPrimaryUser(getActivity())) {
            // remove the client cert option for non-primary users
            Preference certPreference = connectionGroup.findPreference("clientCert");
            connectionGroup.removePreference(certPreference);
        }

        PreferenceGroup notification = (PreferenceGroup) findPreference("notification-preferences");

        // With a policy, each setting the policy fixes is hidden: remember-password when the
        // policy sets it or the account is shared, and the disconnect options when it sets a
        // disconnect policy.
        DevicePolicy devicePolicy = DevicePolicy.getInstance(accountName);
        if (devicePolicy != null) {
            // device has a policy specific to the account
            if (forSharedAccount || null != devicePolicy.getRememberPassword()) {
                Preference rememberMe = connectionGroup.findPreference("remember-password");
                connectionGroup.removePreference(rememberMe);
            }
            if (null != devicePolicy.getDisconnectPolicy()) {
                Preference disconnectPolicyPref = connectionGroup.findPreference("disconnectOptions");
                connectionGroup.removePreference(disconnectPolicyPref);
            }
            // Evaluated as forSharedAccount || (interval set && interval <= 0 && push disabled),
            // since && binds tighter than ||. For example, interval 0 with push off hides the
            // whole notification group, while interval 0 with push on keeps it.
            if (forSharedAccount || null != devicePolicy.getNotificationInterval() &&
                    devicePolicy.getNotificationInterval() <= 0 &&
                    !devicePolicy.getPushNotificationsEnabled()) {
                Preference enableNotification = notification.findPreference("notification-enable");
                notification.removePreference(enableNotification);
                getPreferenceScreen().removePreference(notification);
            }
            String[] debugSettings = devicePolicy.getDebugSettings();
            PreferenceGroup debug = (PreferenceGroup) findPreference("debug");
            if (null != debug) {
                // A null debug list leaves every debug option in place; an empty list removes the
                // whole debug group; otherwise only options whose keys appear in the list stay. A
                // list holding only network-usage keeps that item and drops every other debug
                // preference.
                if (null != debugSettings && debugSettings.length == 0) {
                    getPreferenceScreen().removePreference(debug);
                } else if(null != debugSettings) {
                    // Removals are collected first and applied after the loop, because removing
                    // inside it would shift the indices being walked and skip the following
                    // preference.
                    ArrayList<Preference> toRemove = new ArrayList<>();
                    List<String> asList = Arrays.asList(debugSettings);
                    // walk through the preferences and remove anything not in the policy
                    for (int i = 0; i < debug.getPreferenceCount(); i++) {
                        Preference pref = debug.getPreference(i);
                        if (!asList.contains(pref.getKey())) {
                            // policy does not grant access
                            toRemove.add(pref);
                        }
                    }
                    for (Preference pref :toRemove) {
                        debug.removePreference(pref);
                    }
                }
            }
        } else {
            // this device does not have a policy
            // shared accounts still lose the notification and remember-password options
            if (forSharedAccount) {
                Preference enableNotification = notification.findPreference("notification-enable");
                notification.removePreference(enableNotification);
                getPreferenceScreen().removePreference(notification);

                Preference rememberMe = connectionGroup.findPreference("remember-password");
                connectionGroup.removePreference(rememberMe);
            }
        }

        // Flagged accounts lose the launcher-enable option from the advanced group, whatever the
        // policy says.
        if (accountManager.isFlagged(accountName)) {
            PreferenceGroup advancedGroup = (PreferenceGroup) findPreference("advanced");
            Preference launcherEnableTask = advancedGroup.findPreference("launcher-enable");
            advancedGroup.removePreference(launcherEnableTask);
        }

        // Looked up again because the policy branch may have removed the debug group; a null
        // result means there is nothing to wire up.
        PreferenceGroup debug = (PreferenceGroup) findPreference("debug");
        if (null != debug) {
            Preference networkUsagePreference = debug.findPreference("network-usage");
            if (null != networkUsagePreference) {
                networkUsagePreference.setOnPreferenceClickListener(this);
            }
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so changes made while the fragment is stopped
        // are not copied by this listener.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.debug("AccountSettingsFragment", "onPause()");
        // Runs on every pause after a change, not only when leaving the screen.
        // invalidateAuthToken drops the token from the AccountManager cache, so the next request
        // for this token type cannot reuse it. peekAuthToken returns null when nothing is cached,
        // and then nothing is invalidated.
        if (changed && !accountName.equals("debug_prefs")) {
            // invalidate the auth token for this account
            AccountManager accountManager = AccountManager.get(DCClientApplication.getRootContext());
            Account account = new Account(accountName, DCClientApplication.getAccountType());
            String authToken = accountManager.peekAuthToken(account, AuthTokenType.vmType.getName());
            DebugLog.debug("AccountSettingsFragment", "invalidating auth token for %s", accountName);
            if (authToken != null) {
                accountManager.invalidateAuthToken(account.type, authToken);
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        DebugLog.debug("AccountSettingsFragment", "onStart()");
        preferences.registerOnSharedPreferenceChangeListener(this);

        CommandController.getInstance().clearReenterAccountHome();
    }

    /**
     * Sync the preference widgets with the values stored in the account prefs
     */
    public void syncPreferences() {

        // For debug_prefs the widgets are left with whatever values their own preference file
        // holds.
        if (accountName.equals("debug_prefs")) {
            DebugLog.debug("AccountSettingsFragment", "Debug-preferences - no need to sync");
            return;
        }

        SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(accountName);

        // Each widget is rewritten only when it differs from the account prefs value. When a key
        // is absent, the defaults are server.example.com, 443, dcclient and false.
        String serverhostVal = acctPrefs.getString("serverhost", "server.example.com");
        EditTextPreference serverHostEditText = (EditTextPreference) findPreference("serverhost");
        if (!serverHostEditText.getText().equals(serverhostVal)) {
            serverHostEditText.setText(serverhostVal);
        }
        serverHostEditText.setOnPreferenceChangeListener(this);

        EditTextPreference portPref = (EditTextPreference) findPreference("port");
        // The account prefs keep the port as an int, but the EditTextPreference needs text, so 443
        // becomes "443" here; onSharedPreferenceChanged converts it back.
        String port = "" + acctPrefs.getInt("port", 443);
        if (!portPref.getText().equals(port)) {
            portPref.setText(port);
        }
        portPref.setOnPreferenceChangeListener(this);

        CertAliasPreference certPref = (CertAliasPreference) findPreference("clientCert");
        String clientCertAlias = acctPrefs.getString("clientCert", "dcclient");
        if (!certPref.getAlias().equals(clientCertAlias)) {
            certPref.setAlias(clientCertAlias);
        }

        CheckBoxPreference rememberMePref = (CheckBoxPreference) findPreference("remember-password");
        boolean rememberMe = acctPrefs.getBoolean("remember-password", false);
        if (rememberMePref.isChecked() != rememberMe) {
            rememberMePref.setChecked(rememberMe);
        }
    }

    /**
     * Preference listeners for Account Settings
     */
    @Override
    public boolean onPreferenceChange(Preference preference,
                                      Object newValue) {

        String key = preference.getKey();

        // Only an empty port is rejected here. A non-numeric value is accepted and later dropped
        // by the NumberFormatException handler in onSharedPreferenceChanged. Returning false keeps
        // the previously stored value.
        if (key.equals("port")) {
            if (((String) newValue).length() == 0) {
                // validate port value
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.validate_port_title);
                builder.setMessage(R.string.validate_port_message);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();

                // disallow change
                return false;
            }
        } else if (key.equals("serverhost")) {
            String value = (String) newValue;
            // A host must be 1 to 256 characters long. It must also match either a dotted
            // hostname, whose labels start and end with a letter or digit and may contain hyphens
            // inside, or a dotted IPv4 address with each octet from 0 to 255. my-host.example
            // passes, while -host and an empty string fail and show the alert.
            if (value.length() <= 0 || !((value.length() <= 256)
                    && (value.matches("^(?:\\p{Alnum}(?>[\\p{Alnum}-]*\\p{Alnum})*)+(\\.\\p{Alnum}(?>[\\p{Alnum}-]*\\p{Alnum})*)*")
                    || value.matches("^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$")))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.validate_host_title);
                builder.setMessage(R.string.validate_host_message);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
                return false;
            }
        }

        // Returning true lets the preference store the new value, which then arrives in
        // onSharedPreferenceChanged.
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        DebugLog.debug("AccountSettingsFragment", "SharedPreference key '%s' changed", key);
        // Set before the null check, so a clear also counts as a change for onPause.
        changed = true;
        if (key == null) {
            // the preferences were cleared: the account is being removed
            return;
        }
        if (key.equals("serverhost")) {
            // record the server host as a string in the account prefs file
            SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(accountName);

            String serverHost = sharedPreferences.getString(key, "");

            SharedPreferences.Editor editor = acctPrefs.edit();
            editor.putString(key, serverHost);
            editor.commit();

        } else if (key.equals("port")) {
            // record the port as an int in the account prefs file
            SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(accountName);

            SharedPreferences.Editor editor = acctPrefs.edit();
            try {
                // The widget stores text, so "8443" is parsed and stored as int 8443; a value like
                // "80a" throws, and the account prefs keep their previous port.
                int port = Integer.parseInt(sharedPreferences.getString(key, "443"));
                editor.putInt(key, port);
                editor.commit();
            } catch (NumberFormatException nfe) {
                // ignore a non-numeric port
            }

        } else if (key.equals("clientCert")) {
            // record the client cert alias key
            SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(accountName);

            // record the new alias
            String alias = sharedPreferences.getString(key, "");

            SharedPreferences.Editor editor = acctPrefs.edit();
            editor.putString(key, alias);
            editor.commit();

            // use a new editor to switch the keystore to the Android keychain
            editor = acctPrefs.edit();
            editor.putString("keystore", KeyStoreType.ANDROID_KEYCHAIN.name());
            editor.commit();

        } else if (key.equals("notification-enable") && !accountName.equals("debug_prefs")) {
            // Enabled is the default when the key is unset. The merged policy from aggregatePolicy
            // supplies the push flag and the interval, falling back to
            // PreferenceDefaults.defaultInterval (300) when it sets none.
            boolean enable = sharedPreferences.getBoolean(key, true);
            Account account = new Account(accountName, DCClientApplication.getAccountType());

            DevicePolicy devicePolicy = DevicePolicy.aggregatePolicy(accountName);
            Integer interval = devicePolicy.getNotificationInterval();
            if (null == interval) {
                interval = PreferenceDefaults.defaultInterval;
            }
            boolean pushEnabled = devicePolicy.getPushNotificationsEnabled();
            RemoteNotificationsManager notificationsManager = RemoteNotificationsManager.getInstance();
            notificationsManager.configureNotifications(account, enable, pushEnabled, interval, true);
        } else if (key.equals("remember-password")) {
            boolean doRemember = sharedPreferences.getBoolean(key, false);
            if (!doRemember) {
                // clear the stored password
                AccountManager accountManager = AccountManager.get(getActivity().getBaseContext());
                Account account = new Account(accountName, DCClientApplication.getAccountType());
                // An empty password overwrites the one stored in AccountManager; a checked box
                // leaves the stored password untouched.
                accountManager.setPassword(account, "");
                DebugLog.debug("AccountSettingsFragment", "Zapping password for account '%s'", accountName);
            }
            // The boolean is mirrored into the account prefs whether it is true or false, and
            // syncPreferences reads it back from there.
            SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(accountName);
            SharedPreferences.Editor editor = acctPrefs.edit();
            editor.putBoolean(key, doRemember);
            editor.commit();
        }
    }

    /**
     * Listen for non-standard preference interactions.
     * Used for jumping to the Network Usage Log
     *
     * @param preference the preference in the UI that fired this delegate
     * @return boolean to indicate the outcome.
     */

    @Override
    public boolean onPreferenceClick(Preference preference) {
        boolean completed = false;
        // Returns true only for the network-usage item, marking the click as handled; for other
        // preferences it returns false, so their default click handling still runs.
        if( preference.hasKey() && preference.getKey().equals("network-usage") ){
            openNetworkUsageLog();
            completed = true;
        }
        return completed;
    }

    /**
     * Runs the Network Usage Log activity
     */
    private void openNetworkUsageLog() {
        Intent intent = new Intent(getActivity(), NetworkUsageLogActivity.class);
        startActivity(intent);

    }

}
