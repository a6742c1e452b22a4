/*
 * Runs in the background after the account list changes and removes per-account preference files
 * whose account no longer exists. Each non-directory file in the watcher's shared-preferences
 * directory, other than the debug and UI preference files, is checked against the current accounts
 * of the app's account type. Unmatched files are deleted and their account names collected, and
 * each collected name is passed once to the command controller's removeAccount.
 */
package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.AsyncTask;

import java.io.File;
import java.util.HashSet;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

class AccountCleanupTask extends AsyncTask<Void, Void, Void> {
	final AccountWatcher watcher;

	AccountCleanupTask(AccountWatcher watcher) {
		super();
		this.watcher = watcher;
	}

	@Override
	protected Void doInBackground(Void... params) {
		Account[] accounts = AccountManager.get(DCClientApplication.getAppContext()).getAccountsByType(DCClientApplication.getAccountType());
		DebugLog.debug("AccountWatcher", "Accounts have changed. Current have %d accounts", accounts.length);

		// A set, so several files that map to the same account name cause only one removeAccount
		// call.
		HashSet<String> accountsToRemove = new HashSet<String>();
		File sharedPrefsDir = new File(watcher.getSharedPrefsDir());

		File[] files = sharedPrefsDir.listFiles();
		// listFiles returns null when the directory is missing or unreadable; nothing is removed
		// then.
		if (files != null) {
			for (File f : files) {
				if (!f.isDirectory()) {
					String name = f.getName();
					// Skip the debug and user interface preference files
					if (!(name.equals("debug_prefs.xml") || name
									.startsWith("mobi.lannevel.client.ui_preferences_"))) {
						if (!watcher.hasAccountFile(name, accounts)) {
							DebugLog.debug("AccountWatcher", "Removing account file %s - the account is not present", f.getAbsolutePath());
							String accountName = watcher.stripAccountFileSuffix(name);
							accountsToRemove.add(accountName);

							// A failed delete is only logged; the account is still removed below.
							if (!f.delete()) {
								DebugLog.error("AccountWatcher", "Account file %s not removed", f.getAbsolutePath());
							}
						}
					}
				}
			}
		}
		for (String accountName : accountsToRemove) {
			if (accountName != null) {
				DebugLog.debug("AccountWatcher", "Removing account %s", accountName);
				CommandController.getInstance().removeAccount(accountName);
			}
		}
		return null;
	}
}
