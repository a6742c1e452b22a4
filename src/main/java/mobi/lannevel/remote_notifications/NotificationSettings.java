package mobi.lannevel.remote_notifications;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.CryptoUtils;

/**
 * The sync adapter of remote notifications, which NotificationSyncService hands
 * to Android. Android syncs an account when its push message arrives, when its
 * notification settings change and at its poll interval: the sync fetches the
 * account's Notification token, posting the sign-in notification when that
 * needs the user, and registers the account with the management server for
 * push, which falls back to polling. It also keeps each account's queued
 * content: the content URIs (unids) of the account's notifications, each with
 * its message, kept in the account's preferences.
 */
public class NotificationSettings extends AbstractThreadedSyncAdapter {
	private static final String TAG = NotificationSettings.class.getSimpleName();

	private static final HashMap accountSettings = new HashMap();

	public NotificationSettings(Context context, boolean autoInitialize) {
		super(context, autoInitialize);
	}

	@Override
	public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
			SyncResult syncResult) {
		DebugLog.debug(TAG, "Sync notifications of account %s", account.name);
		RemoteNotificationsManager manager = RemoteNotificationsManager.getInstance();
		LoginResultHolder holder = manager.fetchAuthToken(account, false, null);
		if (holder.result != LoginResult.SUCCESS) {
			if (holder.result == LoginResult.LOGIN_REQUIRED_NOTIFICATION_POSTED) {
				setNotificationCount(account.name, getAccountSettings(account.name).notificationCount + 1);
			}
			syncResult.stats.numAuthExceptions++;
			return;
		}

		String password = AccountManager.get(getContext()).getPassword(account);
		if (!TextUtils.isEmpty(password)) {
			password = CryptoUtils.getInstance().decrypt(getContext(), "dc_accountmgr", password);
		}
		if (password == null) {
			password = "";
		}
		manager.registerWithManagement(account, holder.authToken, password);
	}

	/**
	 * Load the settings of an account.
	 * @param accountName name of the account
	 * @param prefs preferences to load them from; null for the account's own
	 */
	public static synchronized void loadAccountSettings(String accountName, SharedPreferences prefs) {
		accountSettings.put(accountName, new AccountSettings(
				prefs != null ? prefs : DCClientApplication.getNamedPrefs(accountName)));
	}

	public static synchronized AccountSettings getAccountSettings(String accountName) {
		if (!accountSettings.containsKey(accountName)) {
			loadAccountSettings(accountName, null);
		}
		return (AccountSettings) accountSettings.get(accountName);
	}

	public static synchronized boolean hasQueuedContent(String accountName, String contentUri) {
		return getAccountSettings(accountName).content.has(contentUri);
	}

	/**
	 * Queue content for an account, or take it off the queue.
	 * @param contentUri URI (unid) of the content
	 * @param message message of the content; null to take it off the queue
	 */
	public static synchronized void updateContent(String accountName, String contentUri, String message) {
		AccountSettings settings = getAccountSettings(accountName);
		if (message == null) {
			settings.content.remove(contentUri);
		} else {
			try {
				settings.content.put(contentUri, message);
			} catch (JSONException e) {
				DebugLog.errorWithThrowable(TAG, e, "Can't queue content %s", contentUri);
			}
		}
		settings.save();
	}

	/**
	 * Record the number of sign-in notifications posted for an account since
	 * it last had a Notification token.
	 */
	public static synchronized void setNotificationCount(String accountName, int count) {
		AccountSettings settings = getAccountSettings(accountName);
		settings.notificationCount = count;
		settings.save();
	}

	/**
	 * The notification settings of one account.
	 */
	public static class AccountSettings {
		private final SharedPreferences prefs;
		JSONObject content;
		int notificationCount;

		AccountSettings(SharedPreferences prefs) {
			this.prefs = prefs;
			try {
				content = new JSONObject(prefs.getString("notification-queued-content", "{}"));
			} catch (JSONException e) {
				DebugLog.errorWithThrowable(TAG, e, "Queued notification content is unreadable");
				content = new JSONObject();
			}
			notificationCount = prefs.getInt("notification-count", 0);
		}

		public Iterator getQueuedContentIds() {
			ArrayList ids = new ArrayList();
			synchronized (NotificationSettings.class) {
				for (Iterator i = content.keys(); i.hasNext();) {
					ids.add(i.next());
				}
			}
			return ids.iterator();
		}

		void save() {
			prefs.edit().putString("notification-queued-content", content.toString())
					.putInt("notification-count", notificationCount).commit();
		}
	}
}
