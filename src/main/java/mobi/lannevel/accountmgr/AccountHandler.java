/*
 * Dispatches account results on the handler's thread: code 0 to handleAddAccount and code 1 to
 * handleAuthToken. Other codes are ignored.
 */
package mobi.lannevel.accountmgr;

import android.os.Handler;
import android.os.Message;

class AccountHandler extends Handler {
	final AceAccountManager owner;

	AccountHandler(AceAccountManager owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.handleAddAccount(msg.getData());
			break;
		case 1:
			owner.handleAuthToken(msg.getData());
			break;
		}
	}
}
