/*
 * Negative-button handler of the delete confirmation. It only logs the press, and the AlertDialog
 * dismisses itself.
 */
package mobi.lannevel.client.ui.dialog;

import android.content.DialogInterface;

import mobi.lannevel.logging.DebugLog;

class CancelClickListener implements DialogInterface.OnClickListener
{
	
	final DeleteAccountDialog owner;
	
	CancelClickListener(DeleteAccountDialog deleteAccountDialog)
	{
		this.owner = deleteAccountDialog;
		
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DebugLog.debug("Dialog", "SHOOT Cancel button");		
	}
}
