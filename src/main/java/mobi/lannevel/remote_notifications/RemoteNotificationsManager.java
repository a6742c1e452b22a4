package mobi.lannevel.remote_notifications;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AccountsException;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.b.bo;
import android.support.v4.b.bp;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.hypori.vphone.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.AccountSource;
import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.CryptoUtils;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationsEndpoint;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.IntPrefs;
import mobi.lannevel.preferences.PreferenceDefaults;

/**
 * Manages Remote Notifications on behalf of many accounts.
 */
public final class RemoteNotificationsManager implements AccountSource, PreferenceDefaults
{
	private static final String TAG = RemoteNotificationsManager.class.getSimpleName();

	public static String EXTRA_ACCOUNT = "notifications-account";
	public static String EXTRA_DISABLE_GCM = "notifications-disable-gcm";
	public static String EXTRA_FORCE_LOGIN = "notifications-force-login";
	private static final String[] TOPICS = {"hypori"};

	private static RemoteNotificationsManager instance;
	private static Context context;

	/*
	 * <account, state> Note: Use of the lock for synchronization.
	 */
	private HashMap accountStates = new HashMap();

	// Lock guarding access to accountStates.
	private Object lock = new Object();

	public static synchronized void initialize(Context context) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize the Remote Notifications Manager multiple times");
		}
		RemoteNotificationsManager.context = context;
		instance = new RemoteNotificationsManager();
	}

	/**
	 * @return The singleton. This assumes that initialize has already been
	 *         called.
	 */
	public static RemoteNotificationsManager getInstance() {
		if (instance == null) {
			throw new RuntimeException("Remote Notifications Manager isn't initialized yet");
		}
		return instance;
	}

	private RemoteNotificationsManager() {
		DebugLog.debug(TAG, "Constructing");
		loadAccounts();
	}

	/**
	 * Look for any accounts that are providing remote notifications to the
	 * app.
	 */
	private void loadAccounts() {
		int N = AceAccountManager.getInstance().getAccountCount();
		for (int i = 0; i < N; ++i) {
			String accountName = AceAccountManager.getInstance().getAccountName(i);
			if (accountName == null) {
				DebugLog.debug(TAG, "Account name is null for account # %s", Integer.valueOf(i));
			} else {
				// Start with the account-specific settings.
				NotificationSettings.loadAccountSettings(accountName, null);

				Account account = AceAccountManager.getInstance().getAccount(accountName);

				SharedPreferences prefs = DCClientApplication.getNamedPrefs(accountName);
				boolean notificationEnable = prefs.getBoolean("notification-enable", true);
				boolean pushNotificationEnable = prefs.getBoolean("push-notifications-enable", true);
				int pollInterval = IntPrefs.readIntPreference(prefs, "notification-polling-options", defaultInterval);

				String token = prefs.getString("notification-auth-token", null);
				String senderId = prefs.getString("notification-sender-id", null);

				SyncOptions opts = new SyncOptions(this, notificationEnable, pushNotificationEnable, pollInterval);
				opts.gcmToken = token;
				opts.senderId = senderId;
				accountStates.put(account, opts);
				configureNotifications(account, notificationEnable, pushNotificationEnable, pollInterval, false);
			}
		}
	}

	/**
	 * Configure remote notifications in response to changed settings. The
	 * configuration is used to set up the various sync configurations for
	 * this account so the system will sync properly.
	 * @param account Account whose remote notification configuration is being updated.
	 * @param notificationEnable Notifications enabled
	 * @param pushNotificationEnable Push Notifications enabled
	 * @param pollInterval polling interval
	 * @param launchActivity determines how to handle retrieval of an auth token
	 */
	public void configureNotifications(Account account, boolean notificationEnable, boolean pushNotificationEnable,
			int pollInterval, boolean launchActivity) {
		boolean isSharedAccount = AceAccountManager.getInstance().isSharedAccount(account);
		DebugLog.debug(TAG, "Configure notifications for account %s", account.name);
		DebugLog.debug(TAG, "  notifications enable = " + notificationEnable
				+ ", push notifications enable = " + pushNotificationEnable + ", poll interval = " + pollInterval
				+ ", shared = " + isSharedAccount);

		synchronized (lock) {
			SyncOptions opts;
			if (accountStates.containsKey(account)) {
				opts = (SyncOptions) accountStates.get(account);
				opts.pollInterval = pollInterval;

				/*
				 * First, make sure the push notification status is good. Note
				 * that the accountState lock is being held while this executes.
				 */

				// If there was an active sender ID, cleanup if needed.
				boolean hadActiveSenderId = opts.pushEnabled && opts.notificationsEnabled && !isSharedAccount;

				// Check for an updated sender ID.
				boolean hasActiveSenderId = pushNotificationEnable && notificationEnable && !isSharedAccount;

				// Do the flag updates.
				opts.pushEnabled = pushNotificationEnable && !isSharedAccount;
				opts.notificationsEnabled = notificationEnable && !isSharedAccount;

				if (hadActiveSenderId && !hasActiveSenderId && opts.registered) {
					DebugLog.debug(TAG, "Launch GCM unregistration service");
					Intent intent = new Intent(context, GcmRegistrationIntentService.class);
					intent.putExtra(EXTRA_ACCOUNT, account);
					if (!hasActiveSenderId(opts.senderId)) {
						intent.putExtra(EXTRA_DISABLE_GCM, true);
					}
					intent.putExtra(EXTRA_FORCE_LOGIN, launchActivity);
					context.startService(intent);
					opts.registered = false;
				}
			} else {
				opts = new SyncOptions(this, notificationEnable, pushNotificationEnable, pollInterval);
				accountStates.put(account, opts);
			}

			// Configure the account for sync.

			String notificationAuthority = DCClientApplication.getRemoteNotificationsAuthority();

			if (!isSharedAccount) {
				ContentResolver.setIsSyncable(account, notificationAuthority, 1);
			}
			if (isSharedAccount) {
				ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
			} else if (notificationEnable) {
				if (pushNotificationEnable) {
					ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
					Bundle options = new Bundle();
					options.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
					ContentResolver.requestSync(account, notificationAuthority, options);
				} else {
					if (pollInterval > 0) {
						Bundle options = new Bundle();
						ContentResolver.addPeriodicSync(account, notificationAuthority, options, pollInterval);
						ContentResolver.setSyncAutomatically(account, notificationAuthority, true);
					} else {
						ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
					}
				}
			} else {
				ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
			}
		}
	}

	/**
	 * Removes the specified account name from the list of notification
	 * accounts.
	 * 
	 * @param account account to remove
	 */
	public void removeAccount(Account account) {
		cancelNotifications(account.name);

		DebugLog.debug(TAG, "Removing account %s", account.name);

		SyncOptions opts;
		synchronized (lock) {
			if (!accountStates.containsKey(account)) {
				DebugLog.debug(TAG, "No account %s to remove. Odd.", account.name);
				return;
			}
			opts = (SyncOptions) accountStates.get(account);
			accountStates.remove(account);
		}
		if (opts.registered) {
			Intent intent = new Intent(context, GcmRegistrationIntentService.class);
			intent.putExtra(EXTRA_ACCOUNT, account);
			if (!hasActiveSenderId(opts.senderId)) {
				intent.putExtra(EXTRA_DISABLE_GCM, true);
			}
			intent.putExtra(EXTRA_FORCE_LOGIN, false); // Don't prompt for
														// login when account
														// is removed
			context.startService(intent);
		}

	}

	/**
	 * Dismiss all notifications that are queued for a specific account.
	 * @param accountName Account whose notifications are to be dismissed.
	 */
	private void cancelNotifications(String accountName) {
		// Clear any outstanding notifications that came from this account:
		// work out the ID and tag of each queued content item and cancel it.
		NotificationManager notificationManager = (NotificationManager) DCClientApplication.getAppContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Iterator ids = NotificationSettings.getAccountSettings(accountName).getQueuedContentIds();
		while (ids.hasNext()) {
			String contentId = (String) ids.next();
			int id = NotificationUtils.parseNotificationId(contentId);
			String tag = NotificationUtils.stripNotificationId(contentId);
			notificationManager.cancel(tag, id);
		}
	}

	/**
	 * Determine if the account needs to or can be registered with the server
	 * and register/unregister as needed. When the account is set up for push
	 * notifications, this also registers for GCM.
	 * @param account account whose registration information is being refreshed
	 * @param authToken Management server authorization token
	 * @param password server password for decryption
	 */
	@SuppressWarnings("unchecked")
	protected void registerWithManagement(Account account, AuthToken authToken, final String password) {

		SyncOptions opts;
		synchronized (lock) {
			if (!accountStates.containsKey(account)) {
				DebugLog.error(TAG, "Unable to find the account (%s) that just logged in", account.name);
				return;
			}
			opts = (SyncOptions) accountStates.get(account);
		}

		// If push-notifications are enabled and token have not already been
		// registered
		LoginResultHolder holder = null;
		TokenStatus result;
		boolean fallBack = false;
		if (opts.notificationsEnabled && opts.pushEnabled && !opts.registered) {
			result = enablePushForAccount(account, authToken, password, opts);
			if (result == TokenStatus.SUCCESS) {
				opts.registered = true;
			} else if (result == TokenStatus.TOKEN_INVALID) {
				// Fetch a new authToken
				holder = fetchAuthToken(account, false, null);

				if (holder.result == LoginResult.SUCCESS) {
					if (enablePushForAccount(account, holder.authToken, password, opts) == TokenStatus.SUCCESS) {
						opts.registered = true;
					} else {
						fallBack = true;
					}
				}
			} else {
				fallBack = true;
			}

			if (fallBack) {
				DebugLog.debug(TAG, "Failed to register with mgmt");
				// Fall back to polling. Protect against oddball case of
				// number getting shrunk.
				String notificationAuthority = DCClientApplication.getRemoteNotificationsAuthority();
				if (opts.pollInterval > 0) {
					Bundle options = new Bundle();
					ContentResolver.addPeriodicSync(account, notificationAuthority, options, opts.pollInterval);
					ContentResolver.setSyncAutomatically(account, notificationAuthority, true);
				} else {
					ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
				}
			}
		} else if (opts.registered && (!opts.pushEnabled || !opts.notificationsEnabled)) {
			result = unregisterPushDevice(account, authToken, opts.gcmToken, password);
			if (result == TokenStatus.TOKEN_INVALID) {
				DebugLog.debug(TAG, "Failed to unregister with mgmt");
			}
			if (!hasActiveSenderId(opts.senderId)) {
				getInstance().disablePushForAccount(account);
			}
			opts.registered = false;
		}
	}

	/**
	 * Request a sync on all accounts.
	 */
	protected void syncAllAccounts() {
		Iterator i = accountStates.keySet().iterator();
		while (i.hasNext()) {
			Account account = (Account) i.next();
			requestSyncForAccount(account.name);
		}
	}

	/**
	 * Request a sync on the named account
	 * @param accountName account name for which to request a sync.
	 */
	public void requestSyncForAccount(String accountName) {
		synchronized (lock) {
			Account account = null;
			Iterator i = accountStates.keySet().iterator();
			while (i.hasNext()) {
				Account a = (Account) i.next();
				if (a.name.equals(accountName)) {
					account = a;
					break;
				}
			}
			if (account == null) {
				DebugLog.error(TAG, "Unable to find the account (%s) we want to sync", accountName);
			} else {
				SyncOptions opts = (SyncOptions) accountStates.get(account);
				if (opts.notificationsEnabled && opts.pushEnabled) {
					String notificationAuthority = DCClientApplication.getRemoteNotificationsAuthority();
					Bundle options = new Bundle();
					options.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
					ContentResolver.requestSync(account, notificationAuthority, options);
				} else {
					DebugLog.error(TAG, "Received push notification message for account (%s) "
							+ "that does not enable push notifications", accountName);
				}
			}
		}
	}

	/**
	 * Show a notification to encourage the user to sign-in to the
	 * application, passing back the needed information to get credentials
	 * from the application.
	 * @param account account for which we are seeking a sign-in
	 * @param loginIntent Intent for launching account sign in
	 */
	protected void showSignInNotification(Account account, Intent loginIntent) {
		Resources res = context.getResources();

		bp builder = new bp(context).a(R.drawable.ace_notification);
		String contentText = String.format(res.getText(R.string.notification_signin_text).toString(), account.name);
		String titleText = res.getText(R.string.notification_signin_title).toString();

		bo richStyle = new bo();
		richStyle.b(contentText);
		richStyle.a(titleText);

		builder.a(richStyle);
		builder.a(titleText);
		builder.b(contentText);
		builder.d(contentText);
		builder.b(1);
		builder.b(true);

		Bitmap originalLargeIcon = BitmapFactory.decodeResource(res, R.drawable.ace_notification);
		float density = context.getResources().getDisplayMetrics().density;
		int preferredSize = (int) (24 * density + 0.5f);
		Bitmap largeIcon = Bitmap.createScaledBitmap(originalLargeIcon, preferredSize, preferredSize, false);
		builder.a(largeIcon);

		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, loginIntent, 0);
		builder.a(pendingIntent);

		Notification n = builder.a();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(null, 0, n);
	}

	/**
	 * Posts a notification that launches the login activity for this account
	 * @param account : Account to log in
	 */
	private void launchLoginActivity(Account account) {
		Uri.Builder uriBuilder = new Uri.Builder();
		uriBuilder.scheme(ContentResolver.SCHEME_CONTENT);
		uriBuilder.authority("dc-notification");
		uriBuilder.appendPath(account.name);
		uriBuilder.appendPath(account.type);
		uriBuilder.appendPath(AuthTokenType.AccountConstants.AUTH_TOKEN_TYPE);
		Uri uri = uriBuilder.build();
		Intent intent = new Intent(context, RemoteNotificationsLoginActivity.class);
		intent.setData(uri);
		intent.putExtra(EXTRA_ACCOUNT, account);
		showSignInNotification(account, intent);
	}

	/**
	 * Refresh the push registration on all accounts that enable push
	 * notifications.
	 */
	protected void syncEnabledAccounts() {
		Iterator i = accountStates.keySet().iterator();
		while (i.hasNext()) {
			Account account = (Account) i.next();
			SyncOptions opts = (SyncOptions) accountStates.get(account);
			if (opts.notificationsEnabled && opts.pushEnabled) {
				refreshRegistration(account, false, null, false);
			}
		}
	}

	/**
	 * Fetch an Auth Token for the account. If the token cannot be fetched
	 * from the AccountManager without user interaction, a sign-in
	 * notification is posted, if necessary.
	 * @param account account for which we are requesting the auth token
	 * @param useAsyncLoginNotification determines how to handle retrieval of an auth token
	 * @param loginActivity determines which activity to use
	 * @return the result of the request, with the auth token for this account
	 *         on success
	 */
	LoginResultHolder fetchAuthToken(Account account, boolean useAsyncLoginNotification,
			Activity loginActivity) {
		AuthToken authToken = null;
		Bundle b;

		android.accounts.AccountManager acctManager = android.accounts.AccountManager.get(context);

		try {
			// Use the account manager to request the AuthToken for the
			// account on the specified service. No callback and no handler
			// are given, so the result is fetched on the calling thread.
			b = buildAuthBundle(account);
			AccountManagerFuture<Bundle> future = (useAsyncLoginNotification) ? acctManager
					.getAuthToken(account, AuthTokenType.AccountConstants.AUTH_TOKEN_TYPE, b, loginActivity, null,
							null)
					: acctManager.getAuthToken(account, AuthTokenType.AccountConstants.AUTH_TOKEN_TYPE, b, false,
							null, null);

			b = future.getResult();

			if (b != null) {
				if ((Intent) b.get(AccountManager.KEY_INTENT) != null) {
					if (!useAsyncLoginNotification) {
						launchLoginActivity(account);
						return new LoginResultHolder(this, LoginResult.LOGIN_REQUIRED_NOTIFICATION_POSTED, null);
					} else {
						DebugLog.error(TAG, "Should not get a user interaction intent for a force authentication.");
						return new LoginResultHolder(this, LoginResult.LOGIN_REQUIRED_NO_ACTION, null);
					}
				} else {
					String encodedAuthToken = b.getString(AccountManager.KEY_AUTHTOKEN);
					if (encodedAuthToken != null) {
						// We have an auth token string. Convert to a real
						// auth token.
						authToken = AuthToken.parse(encodedAuthToken);
						if (authToken == null) {
							//
							// Probably expired or invalid. Can recover since
							// the user can always log in again.
							//
							DebugLog.debug(TAG, "token for account %s did not parse/not valid. Oh my!", account.name);
							return new LoginResultHolder(this, LoginResult.ERROR, null);
						}
					} else {
						DebugLog.debug(TAG, "Null AuthToken: %s", b.getString(AccountManager.KEY_ERROR_MESSAGE));
						return new LoginResultHolder(this, LoginResult.ERROR, null);
					}
				}
			} else {
				return new LoginResultHolder(this, LoginResult.ERROR, null);
			}

		} catch (AccountsException e) {
			DebugLog.errorWithThrowable(TAG, e, "Error getting mAuthToken for sync(%s)", e.getLocalizedMessage());
			return new LoginResultHolder(this, LoginResult.ERROR, null);
		} catch (IOException e) {
			DebugLog.errorWithThrowable(TAG, e, "Error getting mAuthToken for sync(%s)", e.getLocalizedMessage());
			return new LoginResultHolder(this, LoginResult.ERROR, null);
		}
		return new LoginResultHolder(this, LoginResult.SUCCESS, authToken);
	}

	/**
	 * Refresh the push registration for this account: unregister the current
	 * token with the management server and register again. If push
	 * registration fails, update the sync dynamics to use polling to cover
	 * access to remote notifications.
	 *
	 * @param account account for which to refresh registration
	 * @param forceAuth authenticate through the login activity
	 * @param loginActivity login activity being used to obtain the auth token
	 * @param retried whether this call is already a retry
	 */
	protected void refreshRegistration(Account account, boolean forceAuth, Activity loginActivity, boolean retried) {

		LoginResultHolder holder = fetchAuthToken(account, forceAuth, loginActivity);
		if (holder.result == LoginResult.SUCCESS) {
			TokenStatus result;
			boolean fallBack = false;
			AuthToken authToken = holder.authToken;

			android.accounts.AccountManager androidAccManager = android.accounts.AccountManager.get(context);

			String encryptedPass = androidAccManager.getPassword(account);
			String password = null;
			if (!TextUtils.isEmpty(encryptedPass)) {
				password = CryptoUtils.getInstance().decrypt(context, "dc_accountmgr", encryptedPass);
			}

			if (password == null) {
				password = "";
			}

			SyncOptions opts = (SyncOptions) accountStates.get(account);
			result = unregisterPushDevice(account, authToken, opts.gcmToken, password);
			if (result == TokenStatus.TOKEN_INVALID && !retried) {
				refreshRegistration(account, forceAuth, loginActivity, true);
				return;
			}
			result = enablePushForAccount(account, authToken, password, opts);
			if (result == TokenStatus.SUCCESS) {
				opts.registered = true;
			} else if (result == TokenStatus.TOKEN_INVALID && !retried) {
				refreshRegistration(account, forceAuth, loginActivity, true);
			} else {
				fallBack = true;
			}

			if (fallBack) {
				DebugLog.debug(TAG, "Failed to register with mgmt");
				// Fall back to polling. Protect against oddball case of
				// number getting shrunk.
				String notificationAuthority = DCClientApplication.getRemoteNotificationsAuthority();
				if (opts.pollInterval > 0) {
					Bundle options = new Bundle();
					ContentResolver.addPeriodicSync(account, notificationAuthority, options, opts.pollInterval);
					ContentResolver.setSyncAutomatically(account, notificationAuthority, true);
				} else {
					ContentResolver.setSyncAutomatically(account, notificationAuthority, false);
				}
			}
		} else if (holder.result == LoginResult.LOGIN_REQUIRED_NO_ACTION) {
			// Nothing to do.
		} else if (holder.result == LoginResult.LOGIN_REQUIRED_NOTIFICATION_POSTED) {
			// The sign-in notification has been posted; nothing more to do.
		}
	}

	/**
	 * Register an account with GCM, fetching registration information from
	 * the server and enabling this account, if available.
	 * @param account account whose notifications are being queried
	 * @param authToken Management server authorization token
	 * @param serverPassword server password for decryption
	 * @param opts Synchronization/notification options for this account.
	 * @return TOKEN_INVALID if the authorization token failed...indicates
	 *         that re-registration is required.
	 */
	private TokenStatus enablePushForAccount(Account account, AuthToken authToken, String serverPassword,
			SyncOptions opts) {
		TokenResultHolder result;
		String senderID = null;
		result = fetchSenderInfo(account, authToken, serverPassword);
		if (result.status == TokenStatus.SUCCESS) {
			senderID = result.senderId;
		} else {
			DebugLog.error(TAG, "Can't register account %s with GCM without Mgmt ServerID", account.name);
			return result.status;
		}
		opts.senderId = senderID;

		String token = registerGcmToken(senderID);

		if (token == null) {
			DebugLog.debug(TAG, "Failed to enable GCM");
			return TokenStatus.GENERIC_ERROR;
		}

		// Update the token in the account options.
		opts.gcmToken = token;
		SharedPreferences namedPrefs = DCClientApplication.getNamedPrefs(account.name);
		SharedPreferences.Editor prefEditor = namedPrefs.edit();
		prefEditor.putString("notification-sender-id", opts.senderId);
		prefEditor.putString("notification-auth-token", opts.gcmToken);
		prefEditor.commit();

		return registerPushDevice(account, authToken, opts.gcmToken, serverPassword);
	}

	private String registerGcmToken(String senderId) {
		String token = null;

		if (!isPlayServicesAvailable()) {
			return token;
		}
		try {
			InstanceID instanceID = InstanceID.getInstance(context);
			instanceID.getId();
			token = instanceID.getToken(senderId, "GCM", null);
			DebugLog.debug(TAG, "GCM Registration Token received");
			subscribeTopics(token);
		} catch (Exception e) {
			DebugLog.debug(TAG, "Failed to register for GCM: %s", e);
			return null;
		}
		DebugLog.debug(TAG, "Successfully registered for GCM");

		return token;
	}

	/**
	 * Disable GCM for an account: unsubscribe from the topics and delete the
	 * GCM registration token.
	 * @param account account whose push notifications are being disabled
	 */
	protected void disablePushForAccount(Account account) {
		SyncOptions opts = (SyncOptions) accountStates.get(account);
		if (opts != null) {
			if (opts.gcmToken == null) {
				DebugLog.debug(TAG, "Push notifications already disabled.");
				return;
			} else if (opts.senderId == null) {
				DebugLog.debug(TAG, "No sender ID to disabled GCM for.");
				return;
			}
		} else {
			return;
		}

		if (!isPlayServicesAvailable()) {
			return;
		}
		try {
			InstanceID instanceID = InstanceID.getInstance(context);
			unsubscribeTopics(opts.gcmToken);
			instanceID.deleteToken(opts.senderId, "GCM");
			DebugLog.debug(TAG, "GCM Registration token deleted");
			opts.gcmToken = null;
			SharedPreferences.Editor edit = AceAccountManager.getInstance().getUserPreferences().edit();
			edit.putString("notification-auth-token", opts.gcmToken);
			edit.commit();
		} catch (Exception e) {
			DebugLog.debug(TAG, "Failed to complete token refresh", e);
			return;
		}

		DebugLog.debug(TAG, "Successfully unregistered with GCM");
		return;
	}

	/**
	 * Subscribe to the global comms topics for GCM
	 * @param token GCM Instance Token
	 */
	private void subscribeTopics(String token) {
		com.google.android.gms.gcm.d pubSub = com
				.google.android.gms.gcm.d.a(context);
		for (String topic : TOPICS) {
			pubSub.a(token, "/topics/" + topic, null);
		}
	}

	/**
	 * Unsubscribe from the global comms topics for GCM
	 * @param token GCM Instance Token
	 * @throws IOException
	 */
	protected void unsubscribeTopics(String token) throws IOException {
		com.google.android.gms.gcm.d pubSub = com
				.google.android.gms.gcm.d.a(context);
		for (String topic : TOPICS) {
			pubSub.a(token, "/topics/" + topic);
		}
	}

	private boolean isPlayServicesAvailable() {
		com.google.android.gms.common.c googleApi = com
				.google.android.gms.common.c.a();
		int result = googleApi.a(context);
		// A result of 0 means Play Services are available.
		if (result != 0) {
			if (!googleApi.a(result)) {
				DebugLog.error(TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	private TokenResultHolder fetchSenderInfo(Account account, AuthToken authToken, String serverPassword) {
		// Build the certificate information
		SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(account.name);
		String certAlias = acctPrefs.getString("clientCert", "dcclient");
		String keyStore = acctPrefs.getString("keystore", storageName);
		ClientCertificate cert = new ClientCertificate(keyStore, certAlias);

		String senderId = null;

		String notifURI = "/api/v1/pushnotifications/pushsenderinfo/android";
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		headers.put("X-Auth-Token", authToken.getBase64Token());
		RequestResult requestResult = new RequestResult();

		String response = HttpClientHelper.getInstance(DCClientApplication.getAppContext()).executeRequest("GET",
				DCClientApplication.getAppContext(), authToken.getHost(), authToken.getPort(), authToken.getSubject(),
				serverPassword, cert, notifURI, null, headers, requestResult, false);

		org.json.JSONObject json = null;
		String service;
		if (response != null) {
			try {
				json = new org.json.JSONObject(response);
			} catch (org.json.JSONException e) {
				DebugLog.errorWithThrowable(TAG, e, "Error decoding JSON notification string");
				return new TokenResultHolder(this, TokenStatus.JSON_ERROR, null);
			}
			service = json.optString("pushServiceName", null);
			if (!"GCM".equals(service)) {
				DebugLog.error(TAG, "Account not registered as GCM-eligible.");
				return new TokenResultHolder(this, TokenStatus.GENERIC_ERROR, null);
			}
			senderId = json.optString("senderId", null);
		} else {
			int status = requestResult.httpCode;
			if (status == 401 || status == 403) {
				AccountManager.get(context).invalidateAuthToken(account.type, authToken.getBase64Token());
				return new TokenResultHolder(this, TokenStatus.TOKEN_INVALID, senderId);
			}
			return new TokenResultHolder(this, TokenStatus.GENERIC_ERROR, null);
		}

		DebugLog.debug(TAG, "senderID = %s", senderId);

		return new TokenResultHolder(this, TokenStatus.SUCCESS, senderId);
	}

	/**
	 * Register this device with fetched sender information
	 * @param account account being registered for notifications
	 * @param authToken Management server authorization token
	 * @param token GCM Instance Token from GCM server
	 * @param serverPassword server password for decryption
	 * @return TOKEN_INVALID if the authorization token was rejected.
	 */
	private TokenStatus registerPushDevice(Account account, AuthToken authToken, String token, String serverPassword) {
		// Build the certificate information
		SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(account.name);
		String certAlias = acctPrefs.getString("clientCert", "dcclient");
		String keyStore = acctPrefs.getString("keystore", storageName);
		ClientCertificate cert = new ClientCertificate(keyStore, certAlias);

		String notifURI = "/api/v1/pushnotifications/register";
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		headers.put("X-Auth-Token", authToken.getBase64Token());
		RequestResult requestResult = new RequestResult();

		String data;
		try {
			org.json.JSONObject dataJSON = new org.json.JSONObject();
			dataJSON.put("deviceType", (Object) "Android");
			dataJSON.put("deviceToken", (Object) token);
			dataJSON.put("accountId", (Object) account.name);
			data = dataJSON.toString();
		} catch (Exception e) {
			DebugLog.debug(TAG, "Internal json parameter build error");
			return TokenStatus.JSON_ERROR;
		}

		HttpClientHelper mgClient = HttpClientHelper.getInstance(DCClientApplication.getAppContext());
		String mgServerResponse = mgClient.sendRequestWithHeaders(DCClientApplication.getAppContext(), authToken.getHost(),
				authToken.getPort(), authToken.getSubject(), serverPassword, cert, notifURI, data, headers,
				requestResult, false);
		TokenStatus status = TokenStatus.SUCCESS;

		if (mgServerResponse == null) {
			DebugLog.error(TAG, "Push notifications registration error = %s", requestResult.message);
			status = TokenStatus.GENERIC_ERROR;
		}
		int replyStatus = requestResult.httpCode;
		if (replyStatus == 403 || replyStatus == 401) {
			AccountManager.get(context).invalidateAuthToken(account.type, authToken.getBase64Token());
			status = TokenStatus.TOKEN_INVALID;
		}

		return status;
	}

	private TokenStatus unregisterPushDevice(Account account, AuthToken authToken, String token, String serverPassword) {
		// Build the certificate information
		SharedPreferences acctPrefs = DCClientApplication.getAccountPrefs(account.name);
		String certAlias = acctPrefs.getString("clientCert", "dcclient");
		String keyStore = acctPrefs.getString("keystore", storageName);
		ClientCertificate cert = new ClientCertificate(keyStore, certAlias);

		String notifURI = "/api/v1/pushnotifications/unregister";
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		headers.put("X-Auth-Token", authToken.getBase64Token());
		RequestResult requestResult = new RequestResult();

		String data;
		try {
			org.json.JSONObject dataJSON = new org.json.JSONObject();
			dataJSON.put("deviceType", (Object) "Android");
			dataJSON.put("deviceToken", (Object) token);
			dataJSON.put("accountId", (Object) account.name);
			data = dataJSON.toString();
		} catch (Exception e) {
			DebugLog.debug(TAG, "Internal json parameter build error");
			return TokenStatus.JSON_ERROR;
		}

		HttpClientHelper mgClient = HttpClientHelper.getInstance(DCClientApplication.getAppContext());
		mgClient.sendRequestWithHeaders(DCClientApplication.getAppContext(), authToken.getHost(),
				authToken.getPort(), authToken.getSubject(), serverPassword, cert, notifURI, data, headers,
				requestResult, false);

		TokenStatus status = TokenStatus.SUCCESS;

		int replyStatus = requestResult.httpCode;
		if (replyStatus == 403 || replyStatus == 401) {
			AccountManager.get(context).invalidateAuthToken(account.type, authToken.getBase64Token());
			status = TokenStatus.TOKEN_INVALID;
		}

		return status;
	}

	/**
	 * Fetch an auth token for the account and unregister its push token with
	 * the management server.
	 * @param account account whose push registration is refreshed
	 * @param forceLogin passed as notifyAuthFailure when requesting the auth token
	 * @return false if no usable auth token or account state was found
	 */
	protected boolean refreshPushRegistration(Account account, boolean forceLogin) {
		AuthToken authToken;
		Bundle b;

		android.accounts.AccountManager acctManager = AccountManager.get(context);

		try {
			// Use the account manager to request the AuthToken for the
			// account on the specified service. No callback and no handler
			// are given, so the result is fetched on the calling thread.
			b = buildAuthBundle(account);
			AccountManagerFuture<Bundle> future = acctManager
					.getAuthToken(account, AuthTokenType.AccountConstants.AUTH_TOKEN_TYPE, b,
							forceLogin,
							null,
							null);

			b = future.getResult();
			if (b == null) {
				return false;
			}
			if ((Intent) b.get(AccountManager.KEY_INTENT) != null) {
				return false;
			}

			String encryptedPass = acctManager.getPassword(account);
			String password = null;
			if (!TextUtils.isEmpty(encryptedPass)) {
				password = CryptoUtils.getInstance().decrypt(context, "dc_accountmgr", encryptedPass);
			}

			if (password == null) {
				password = "";
			}

			String encodedAuthToken = b.getString(AccountManager.KEY_AUTHTOKEN);
			String authAccountName = b.getString(AccountManager.KEY_ACCOUNT_NAME);
			if (encodedAuthToken != null) {
				// We have an auth token string. Convert to a real auth
				// token.
				authToken = AuthToken.parse(encodedAuthToken);
				if (authToken == null) {
					//
					// Probably expired or invalid. Can recover since the user
					// can always log in again.
					//
					DebugLog.debug(TAG, "token for account %s did not parse/not valid. Oh my!", authAccountName);
					return true;
				}
			} else {
				DebugLog.debug(TAG, "Null AuthToken: %s", b.getString(AccountManager.KEY_ERROR_MESSAGE));
				return true;
			}

			SyncOptions opts = (SyncOptions) accountStates.get(account);
			if (opts == null) {
				return false;
			}
			getInstance().unregisterPushDevice(account, authToken, opts.gcmToken, password);

		} catch (AccountsException e) {
			DebugLog.errorWithThrowable(TAG, e, "Error getting mAuthToken for sync(%s)", e.getLocalizedMessage());
			return false;
		} catch (IOException e) {
			DebugLog.errorWithThrowable(TAG, e, "Error getting mAuthToken for sync(%s)", e.getLocalizedMessage());
			return false;
		}
		return true;
	}

	/**
	 *
	 * @param notification Notification from the UI
	 */
	public void acknowledgeNotification(String accountName, NotificationPayload notification) {
		NotificationsEndpoint.getInstance().onContentClicked(notification);
		String contentUri = notification.getContentUri();
		if (accountName != null && NotificationSettings.hasQueuedContent(accountName, contentUri)) {
			NotificationsEndpoint.getInstance().onDismissed(notification);
			NotificationSettings.updateContent(accountName, contentUri, null);
		}
	}

	/**
	 * Queue a notification to be passed to the user.
	 * @param accountName name  of the account whose notification is to be queued.
	 * @param contentUri URI of content to be fetched when the notification is dismissed
	 * @param message message to be displayed with the notification
	 * @param notification payload associated with this notification
	 */
	public void queueNotification(String accountName, String contentUri, String message,
			NotificationPayload notification) {
		if (UserExperienceStateMachine.getInstance().isInProgress()) {
			// Never show a notification while the user experience flow is
			// in progress.
			NotificationsEndpoint.getInstance().onDismissed(notification);
		} else {
			SyncOptions accountState = getAccountState(accountName);
			if (accountState != null) {
				synchronized (accountState.lock) {
					accountState.pendingNotifications.add(notification);
				}
			}
		}
		NotificationSettings.updateContent(accountName, contentUri, message);
	}

	/**
	 * Clear any pending notifications.
	 */
	public void clearPendingNotifications() {
		String defaultAccountName = AceAccountManager.getInstance().getSelectedAccountName();
		SyncOptions syncOpts = getAccountState(defaultAccountName);
		if (syncOpts != null && syncOpts.pendingNotifications != null) {
			synchronized (syncOpts.lock) {
				DebugLog.debug(TAG, "%d pending notifications to clear", syncOpts.pendingNotifications.size());
				for (Object pending : syncOpts.pendingNotifications) {
					NotificationsEndpoint.getInstance().onDismissed((NotificationPayload) pending);
				}
				syncOpts.pendingNotifications.clear();
			}
		}
	}

	/**
	 * Get the notification state associated with a specific account
	 * @param accountName name of the account
	 * @return the SyncOptions for the account
	 */
	public SyncOptions getAccountState(String accountName) {
		Account account = null;
		synchronized (lock) {
			// First find the account.
			Iterator i = accountStates.keySet().iterator();
			while (i.hasNext()) {
				Account a = (Account) i.next();
				if (a.name.equals(accountName)) {
					account = a;
					break;
				}
			}
			if (account == null) {
				DebugLog.error(TAG, "Unable to find the account (%s) we want to get config data for", accountName);
				return null;
			}
			return (SyncOptions) accountStates.get(account);
		}
	}

	private boolean hasActiveSenderId(String senderId) {
		if (senderId != null) {
			Iterator i = accountStates.values().iterator();
			while (i.hasNext()) {
				SyncOptions opts = (SyncOptions) i.next();
				if (opts.pushEnabled && senderId.equals(opts.senderId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Get the Bundle used for authentication
	 * @param acct : account for which the bundle is returned
	 * @return : Bundle containing authentication parameters
	 */
	private Bundle buildAuthBundle(Account acct) {
		Bundle b = new Bundle();
		SharedPreferences prefs = DCClientApplication.getAccountPrefs(acct.name);
		b.putString("authAccount", acct.name);
		b.putString("host",
				prefs.getString("serverhost", "server.example.com"));
		b.putInt("port",
				prefs.getInt("port", 443));
		b.putString("alias",
				prefs.getString("clientCert", "dcclient"));
		b.putString("keystore",
				prefs.getString("keystore", storageName));
		b.putString("ownershiptype",
				prefs.getString("ownershiptype", "PERSONAL"));

		return b;
	}
}
