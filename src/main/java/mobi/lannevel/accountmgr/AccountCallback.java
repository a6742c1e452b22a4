/*
 * Completes the add-account flow: when the account manager finishes adding an account, the result
 * bundle is posted to the owner's handler as message code 0, and AccountHandler routes it to
 * handleAddAccount on the handler's thread. Failures never reach the handler; they are reported
 * straight to the command controller.
 */
package mobi.lannevel.accountmgr;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AccountsException;
import android.os.Bundle;
import android.os.Message;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

class AccountCallback implements AccountManagerCallback<Bundle> {
	final AceAccountManager owner;

	AccountCallback(AceAccountManager owner) {
		this.owner = owner;
	}

	/*
	 * This code gets called when the AddAccount (Authentication) operation
	 * completes.
	 */
	@Override
	public void run(AccountManagerFuture<Bundle> result) {
		try {
			Bundle b = result.getResult();
			Message msg = new Message();
			msg.what = 0;
			msg.setData(b);
			owner.handler.sendMessage(msg);
		} catch (AccountsException ex) {
			// AccountsException covers cancellation and authenticator errors, which are reported
			// as a user disconnect.
			DebugLog.errorWithThrowable(AceAccountManager.TAG, ex, "Account Creation failed: %s", ex.getMessage());
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.USER_DISCONNECT);
		} catch (Exception ex) {
			// Anything else, such as an I/O failure, is reported as a failed new account.
			DebugLog.errorWithThrowable(AceAccountManager.TAG, ex, "Unexpected Exception: %s", ex.getMessage());
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.NEW_ACCOUNT_FAILED);
		}
	}
}
