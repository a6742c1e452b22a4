/*
 * Singleton that drives account creation and connection for the app's account type on top of the
 * base account manager. addAccount and getAuthToken hand the account manager's result to
 * AccountCallback or AuthTokenRunnable, which post the bundle to the handler, and AccountHandler
 * calls back into handleAddAccount or handleAuthToken. Both handlers select the account, apply the
 * server's device policy through the admin state and, when that returns true, launch the virtual
 * device, reporting failures to the command controller. initialize must run once before
 * getInstance, and the preference getters need a selected account.
 */
package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.hypori.vphone.R;

import java.security.GeneralSecurityException;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.admin.AdminState;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.client.service.ConnectionParams;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.launcher.AccountAppInfoManager;
import mobi.lannevel.client.launcher.AppInfoManager;
import mobi.lannevel.client.launcher.AppInfoProvider;
import mobi.lannevel.client.launcher.ShortcutAppInfoManager;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.IntPrefs;

public final class AceAccountManager extends AbstractAccountManager {
	
	/**
	 * Shared with AccountCallback and AuthTokenRunnable so their log lines carry this class's tag.
	 */
	final static String TAG = AceAccountManager.class.getSimpleName();
	/**
	 * Set by initialize; read by NoAccountException for its message and by requestDeviceAdmin for
	 * the explanation text.
	 */
	static Context appContext;
	private static AceAccountManager instance;
	/**
	 * Created in the constructor, so results are handled on the Looper of the thread that called
	 * initialize; it receives code 0 from AccountCallback and code 1 from AuthTokenRunnable.
	 */
	Handler handler = null;
	/**
	 * Null until selectAccount succeeds; replaced on each selection in published-apps mode, and
	 * otherwise reused when it already serves the same account.
	 */
	private AppInfoManager remoteAppsProvider;
	/**
	 * A second call throws instead of replacing the instance. The watcher is registered without an
	 * immediate callback, so cleanup runs only on later account changes.
	 */
	public static synchronized void initialize(Context c) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize ACE Account Manager multiple times");
		}
		appContext = c;
		instance = new AceAccountManager();
		AccountManager.get(c).addOnAccountsUpdatedListener(new AccountWatcher(c), null, false);
	}
	
	/**
	 * Throws until initialize has run.
	 */
	public static AceAccountManager getInstance() {
		if (instance == null) {
			throw new RuntimeException("ACEAccountManager isn't initialized yet");
		}
		return instance;
	}
	
	private AceAccountManager() {
		DebugLog.debug(TAG, "Constructing");
		adminState = new AdminState(DCClientApplication.getAppContext());
		handler = new AccountHandler(this);
	}

	/**
	 * Both preference getters throw NoAccountException while no account name is selected, instead
	 * of returning null.
	 */
	public SharedPreferences getUserPreferences() {
		if (accountName == null) {
			throw new NoAccountException(this);
		}
		return DCClientApplication.getNamedPrefs(accountName);
	}

	public SharedPreferences getSecurePreferences() {
		if (accountName == null) {
			throw new NoAccountException(this);
		}
		return DCClientApplication.getAccountPrefs(accountName);
	}

	/**
	 * Read by selectAccount, so a change takes effect at the next account selection.
	 */
	public void setPublishedAppsMode(boolean value) {
		DebugLog.debug(TAG, "setPublishedAppsMode = " + value);
		accountFlag= value;
	}
	public boolean isPublishedAppsMode() {
		return accountFlag;
	}
	
	/*
	 * SHARED accounts carry an ownership type flag in their user data.
	 */
	public boolean hasSharedAccount() {
		// False when there is no account manager or no current account; the ownership comparison
		// ignores case, and missing user data counts as not shared.
		if (accountManager != null && currentAccount != null) {
			String isShared = accountManager.getUserData(currentAccount, "ownershiptype");
			return "SHARED".equalsIgnoreCase(isShared);
		} else {
			return false;
		}
	}
	/*
	 * Whether a specific account is SHARED or not
	 */
	public boolean isSharedAccount (Account account) {
		String isShared = accountManager.getUserData(account, "ownershiptype");
		return "SHARED".equalsIgnoreCase(isShared); 
	}
	
	public boolean isSharedAccountName (String accountName) {
		// Builds an Account of the app's account type from the name, so the answer matches
		// isSharedAccount for that account.
		Account account = new Account(accountName, DCClientApplication.getAccountType());
		String isShared = accountManager.getUserData(account, "ownershiptype");
		return "SHARED".equalsIgnoreCase(isShared); 
	}
	
	public void connect(ConnectionListener listener, Activity activity) {
		ConnectionParams.applyAccountPrefs(DCClientApplication.getAppContext(), accountName);
		Bundle b = buildConfigBundle();
		
		// Reloads the stored policy so applyDevicePolicy can tell whether the policy in the token
		// result has changed; with none stored, the server must send one.
		String policyJson = accountManager.getUserData(currentAccount, "DEVICE_POLICY");
		if (policyJson != null) {
			devicePolicy = DevicePolicy.parseJson(accountName, policyJson);
		} else {
			devicePolicy = null;
		}
		// The result arrives later through AuthTokenRunnable and handleAuthToken.
		getAuthToken(currentAccount, authTokenType, b, listener, activity);
	}

	public void addAccount(Bundle b, Activity activity) {
		// The callback runs when the operation finishes and forwards the bundle to
		// handleAddAccount.
		accountManager.addAccount(DCClientApplication.getAccountType(), authTokenType, null, b, activity, new AccountCallback(this), null);		
	}

	void handleAddAccount(Bundle b) {
		DebugLog.debug(TAG, "handleAddAccount");

		// The add-account result carries its token under a local key, not the standard auth token
		// key read by handleAuthToken.
		authToken = b.getString("authtoken.local");
		final String accountName = b.getString(AccountManager.KEY_ACCOUNT_NAME);
		String shared = b.getString("ownershiptype");
		boolean isShared = "SHARED".equalsIgnoreCase(shared);

		// Shared accounts may finish without a token; any other account needs one to continue.
		if (!isShared && authToken == null) {
			DebugLog.debug(TAG, "Null AuthToken: %s", b.getString(AccountManager.KEY_ERROR_MESSAGE));			
			DebugLog.error(TAG, "Account Creation failed: empty results/mAuthToken");
			// We couldn't get an auth token from the server
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.INVALID_TOKEN);
			return;
		}

		String accountType = b.getString(AccountManager.KEY_ACCOUNT_TYPE);
		Account account = new Account(accountName, accountType);
		
		appendAccount(account);

		/*
		 * A SHARED account is not launched here. Any other account is
		 * selected and, once the device policy is applied, launched.
		 */
		
		if (isShared) {
			// The shared account is appended but not selected, and the flow ends with a null
			// disconnect reason.
			CommandController.getInstance().handleConnectionFailure((DisconnectReason) null);
		} else {
			selectAccount(accountName);
			try {
				CommandController cmdCtrl = CommandController.getInstance();
				cmdCtrl.showAccountHome();
				
				// True means the admin state returned a nonzero code, which launches the device; a
				// zero code shows account settings inside applyDevicePolicy instead.
				boolean needSettings = applyDevicePolicy(currentAccount, b);
				if (needSettings) {
					launchVirtualDevice();
				}				
			} catch (GeneralSecurityException ex) {
				/*
				 * If this happens, the Server is sending an incorrect Device Policy
				 * and we don't know how to support it. Notify the user and back off.
				 */
				DebugLog.debugWithThrowable(TAG, ex, "Exception applying policy: %s", ex.getLocalizedMessage());	
				invalidateToken();
				CommandController.getInstance().handleConnectionFailure(DisconnectReason.BAD_POLICY);
			} catch (Exception ex) {
				// Other failures, including a RuntimeException from launching, are only logged; no
				// connection failure is reported on this path.
				DebugLog.errorWithThrowable(TAG, ex, "Unexpected Exception: %s", ex.getLocalizedMessage());
			}
		}
	}

	private boolean applyDevicePolicy(Account account, Bundle b)
			throws GeneralSecurityException {
		DevicePolicy json_policy = null;
		boolean goModal = false;
		
		// Outcomes: a missing policy, or one that parses to null, falls back to the stored
		// devicePolicy; POLICY_ERROR throws; a parsed policy whose JSON source matches the stored
		// one is ignored, and any other replaces it and is saved to the account's user data.
		String policy = b.getString("DEVICE_POLICY");
		if (policy != null && ! "POLICY_ERROR".equals(policy)) {
			json_policy = DevicePolicy.parseJson(account.name, policy);
		}
		
		if (json_policy != null) {
			if (devicePolicy != null) {
				if (json_policy.getJsonSource().equals(devicePolicy.getJsonSource())) {
					//
					// The policy has not changed since the last we saw it
					//
					DebugLog.debug(TAG, "Not applying policy - it is old or the same");
				} else {
					//
					// The policy has changed. Accept the new one
					//
					devicePolicy = json_policy;
					accountManager.setUserData(account, "DEVICE_POLICY", policy);
				}
			} else {
				devicePolicy = json_policy;
				accountManager.setUserData(account, "DEVICE_POLICY", policy);
			}
			
		} else if ("POLICY_ERROR".equals(policy)) {
			/*
			 * The server reported a policy error. We can't proceed from here.
			 */
			throw new GeneralSecurityException("Missing or corrupt device policy!");
		}
		
		// With no policy at all, for example a first login whose bundle lacks DEVICE_POLICY, this
		// throws and the caller reports a bad policy.
		if (devicePolicy != null) {
			// Applied to currentAccount rather than the account argument, so callers select the
			// account before calling.
			int resolveCode = adminState.applyPolicy(currentAccount, devicePolicy);
						
			// Zero shows account settings and returns false; any other code returns true, which
			// makes the callers launch the virtual device.
			if (resolveCode == 0) {
				CommandController.getInstance().showAccountSettings();
			} else {
				goModal = true;
			}
		} else {
			throw new GeneralSecurityException("Missing or corrupt device policy!");
		}
		
		return goModal;
	}

	public void requestDeviceAdmin(Activity activity) {
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminState.getAdminComponent());
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, appContext.getString(R.string.admin_explanation));
		// Request code 1 lets the activity recognise this result in onActivityResult.
		activity.startActivityForResult(intent, 1);
	}
	
	/*
	 * reconnect - used to handle a failure to launch the connection,
	 * goes through the same mechanism as connect
	 */
	public void reconnect(ConnectionListener listener) {
		// The policy is reapplied from memory with its result code ignored, and the token request
		// uses the foreground activity from ActivityLauncher.
		adminState.applyPolicy(currentAccount, devicePolicy);
		Bundle b = buildConfigBundle();
		Activity a = ActivityLauncher.getInstance().getCurrentActivity();
		getAuthToken(currentAccount, authTokenType, b, listener, a);	
	}

	/*
	 *  Request an auth token on a background thread; the result is
	 *  passed to the handler.
	 */
	public void getAuthToken(Account account, String authTokenType, Bundle b,
			ConnectionListener listener, Activity activity) {
		// The listener is held statically by AccountClient and cleared by AuthTokenRunnable only
		// after a result is posted.
		AccountClient.setListener(listener);

		// For a shared account the token is invalidated before every request.
		if (hasSharedAccount()) {
			invalidateToken();
		}
		
		// No callback is given, so a new thread consumes the future: getResult blocks, and the
		// account manager does not allow it on the main thread.
		AccountManagerFuture<Bundle> result = accountManager.getAuthToken(account, authTokenType, b, activity, null, null);
		new Thread(new AuthTokenRunnable(this, result)).start();
	}

	void handleAuthToken(Bundle b) {
		DebugLog.debug(TAG, "handleAuthToken");
		// The field is assigned before the null check, so a failed request also clears any earlier
		// token.
		authToken = b.getString(AccountManager.KEY_AUTHTOKEN);
		String accountName = b.getString(AccountManager.KEY_ACCOUNT_NAME);
		
		if (authToken == null) {
			DebugLog.debug(TAG, "Null AuthToken: %s", b.getString(AccountManager.KEY_ERROR_MESSAGE));
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.INVALID_TOKEN);
			return;
		}
		
		// Selecting after the null check keeps the previous account selected when no token came
		// back.
		selectAccount(accountName);

		try {
			// A GeneralSecurityException from applyDevicePolicy, or from a token that fails to
			// parse in launchVirtualDevice, ends in BAD_POLICY with the token invalidated.
			boolean goModal = applyDevicePolicy(currentAccount, b);
			
			if (goModal) {
				launchVirtualDevice();
			}
		} catch (GeneralSecurityException ex) {
			/*
			 * If this happens, the Server is sending an incorrect Device Policy
			 * and we don't know how to support it. Notify the user and back off.
			 */
			DebugLog.debugWithThrowable(TAG, ex, "Exception applying policy: %s", ex.getLocalizedMessage());
			invalidateToken();
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.BAD_POLICY);
		}
	}

	/*
	 * Parse the authentication token for the connection. Launch the client.
	 */
	public void launchVirtualDevice() throws GeneralSecurityException {
		// Launch is refused only when the account has not allowed unsavory devices and the native
		// setup check is true; with allow-unsavory-devices set to true it proceeds even on a
		// native setup.
		if (!DCClientApplication.getNamedPrefs(accountName).getBoolean("allow-unsavory-devices", false) 
				&& DCClientApplication.isNativeSetup()) {
			DebugLog.warn(TAG, "Device is unsavory - won't launch");
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.DEVICE_UNSAVORY);
		} else if (authToken == null) {
			/*
			 * Got a bundle, but not a key.
			 */
			DebugLog.warn(TAG, "auth token is null - cancelling attempt to connect to the virtual device");
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.INVALID_TOKEN);
		} else {
			DebugLog.warn(TAG, "Device is savory - tastes great");
			// serverSession is set from the parsed token before the launcher is shown; a null
			// parse result throws, which handleAuthToken reports as a bad policy.
			serverSession = AuthToken.parse(authToken);
			
			if (serverSession == null) {
				DebugLog.debug(TAG, "token did not parse/not valid. Oh my!");
				throw new GeneralSecurityException("Invalid Token Received from the Authentication Server");
			}
			CommandController.getInstance().showLauncher();
		}
	}

	@Override
	public Bundle getConnectionBundle() {
		Bundle bundle = super.getConnectionBundle();
		// Extras are added only once the application is initialized; the defaults are
		// server.example.com, port 443 and seamless mode off, while bypass_auth_server is always
		// true here.
		if (DCClientApplication.isInitialized()) {
			SharedPreferences sp = DCClientApplication.getNamedPrefs(accountName);
			bundle.putBoolean("bypass_auth_server", true);
			bundle.putString("serverhost", sp.getString("serverhost", "server.example.com"));
			bundle.putInt("port", IntPrefs.readIntPreference(sp, "port", 443));
			bundle.putBoolean("seamless-app-mode", sp.getBoolean("seamless-app-mode", false));
		}
		return bundle;
	}

	public AppInfoManager getRemoteAppsProvider() {
		// Both getters return the same object, which is null before any successful selection.
		return remoteAppsProvider;
	}

	public AppInfoProvider getProvider() {
		return remoteAppsProvider;
	}

	@Override
	public boolean selectAccount(String accountName) {
		boolean selected = super.selectAccount(accountName);
		// Providers change only when the base class accepts the selection.
		if (selected) {
			DebugLog.debug(TAG, "mIsPublishedAppsMode = " + accountFlag);
			if (accountFlag) {
				// In published-apps mode a new provider is built and filled from stored apps on
				// every selection.
				AccountAppInfoManager pubApps = new AccountAppInfoManager(this.accountName);
				pubApps.loadStoredApps();

				remoteAppsProvider = pubApps;
			} else {
				AppInfoManager provider = remoteAppsProvider;
				// Otherwise a shortcut provider is reused only when it already serves this
				// account; a provider of another type or account is replaced.
				if (provider == null || !(provider instanceof ShortcutAppInfoManager)
						|| !provider.getAccountName().equals(this.accountName)) {
					DebugLog.debug(TAG, "Creating a new RemoteApplicationsProviderWithShortcuts");
					provider = new ShortcutAppInfoManager(this.accountName);
					remoteAppsProvider = provider;
				} else {
					DebugLog.debug(TAG, "Will reuse the existing RemoteApplicationsProviderWithShortcuts");
				}
			}
			if (remoteAppsProvider != null) {
				DebugLog.debug(TAG, "Will setup Remote Applications Sync");
				// The chosen provider becomes AppListManager's listener, so app list updates reach
				// the account now selected.
				AppListManager.getInstance().setListener(remoteAppsProvider);
			} else {
				DebugLog.error(TAG, "No Remote Applications Provider");
			}
		}
		return selected;
	}
}
