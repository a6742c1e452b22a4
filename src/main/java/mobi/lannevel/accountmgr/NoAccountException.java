/*
 * Unchecked exception for preference requests made with no account selected; its message reads
 * appContext, set by initialize.
 */
package mobi.lannevel.accountmgr;

import com.hypori.vphone.R;

public class NoAccountException extends RuntimeException {
	final AceAccountManager owner;
	public NoAccountException(AceAccountManager owner) {
		super(AceAccountManager.appContext.getResources().getString(R.string.no_account_exception));
		this.owner = owner;
	}
}
