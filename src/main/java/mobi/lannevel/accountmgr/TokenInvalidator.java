/*
 * Runnable that reads the auth token from a finished AccountManager request, invalidates that
 * token for the account's type, and reports the result or the error text through the activity's
 * showMessage.
 */
package mobi.lannevel.accountmgr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import mobi.lannevel.logging.DebugLog;

class TokenInvalidator implements Runnable {
  final InvalidateActivity activity;
  final AccountManagerFuture future;
  final Account account;

  TokenInvalidator(InvalidateActivity activity, AccountManagerFuture future, Account account) {
    this.activity = activity;
    this.future = future;
    this.account = account;
  }

  @Override
  public void run() {
    try {
      // getResult blocks until the request completes and throws if it failed or was cancelled; any
      // such exception lands in the catch below.
      Bundle data = (Bundle) future.getResult();
      String token = data.getString(AccountManager.KEY_AUTHTOKEN);

      // Invalidation is keyed by account type plus token string, not by the account itself.
      activity.accountManager.invalidateAuthToken(account.type, token);
      activity.showMessage(account.name + " invalidated");
    } catch (Exception e) {
      DebugLog.debugWithThrowable("InvalidateActivity", e, "Error invalidating token");
      activity.showMessage(e.getMessage());
    }

  }
}
