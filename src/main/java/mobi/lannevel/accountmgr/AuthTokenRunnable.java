/*
 * Waits on a background thread for an auth token request to finish, then posts the result bundle
 * to the owner's handler as code 1, which ends in handleAuthToken. Cancellation is reported as a
 * user disconnect and any other failure as an invalid token, both directly from this thread.
 */
package mobi.lannevel.accountmgr;

import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.os.Message;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

class AuthTokenRunnable implements Runnable {
	final AceAccountManager owner;
	final AccountManagerFuture<Bundle> future;

	AuthTokenRunnable(AceAccountManager owner, AccountManagerFuture<Bundle> future) {
		this.owner = owner;
		this.future = future;
	}
	@Override
	public void run() {
		try {
			Bundle b = future.getResult();
			Message msg = new Message();
			msg.what = 1;
			msg.setData(b);
			owner.handler.sendMessage(msg);
			// The listener is cleared only after a successful post; on the failure paths below it
			// stays set.
			AccountClient.clearListener();
		} catch (OperationCanceledException ex) {
			/*
			 * The user has decided not to continue with the authentication.
			 */
			DebugLog.debug(AceAccountManager.TAG, "Authentication cancelled");
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.USER_DISCONNECT);

		} catch (Exception ex) {
			DebugLog.debugWithThrowable(AceAccountManager.TAG, ex, "Exception getting auth token: %s", ex.getLocalizedMessage());
			CommandController.getInstance().handleConnectionFailure(DisconnectReason.INVALID_TOKEN);
		}
	}
}
