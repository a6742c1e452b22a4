package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import java.io.File;

/**
 * Removes the preference files of accounts that are no longer on the device.
 * Each account has a named preference file (<name>.xml) and an account one
 * (<name>-accountinfo.xml).
 */
public class AccountWatcher implements OnAccountsUpdateListener {
	private static final String ACCOUNT_SUFFIX = "-accountinfo.xml";
	private static final String PREFS_SUFFIX = ".xml";

	private final Context context;

	public AccountWatcher(Context context) {
		this.context = context;
	}

	@Override
	public void onAccountsUpdated(Account[] accounts) {
		new AccountCleanupTask(this).execute();
	}

	String getSharedPrefsDir() {
		return new File(context.getApplicationInfo().dataDir, "shared_prefs").getPath();
	}

	boolean hasAccountFile(String fileName, Account[] accounts) {
		String accountName = stripAccountFileSuffix(fileName);
		for (Account account : accounts) {
			if (account.name.equals(accountName)) {
				return true;
			}
		}
		return false;
	}

	String stripAccountFileSuffix(String fileName) {
		if (fileName.endsWith(ACCOUNT_SUFFIX)) {
			return fileName.substring(0, fileName.length() - ACCOUNT_SUFFIX.length());
		} else if (fileName.endsWith(PREFS_SUFFIX)) {
			return fileName.substring(0, fileName.length() - PREFS_SUFFIX.length());
		}
		return fileName;
	}
}
