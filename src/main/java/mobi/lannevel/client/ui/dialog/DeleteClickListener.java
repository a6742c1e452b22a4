/*
 * Positive-button handler of the delete confirmation. It logs the press, then reports
 * DeleteAccountDialog.pendingAccount to the owner's host listener.
 */
package mobi.lannevel.client.ui.dialog;

import android.content.DialogInterface;

import mobi.lannevel.logging.DebugLog;

class DeleteClickListener implements DialogInterface.OnClickListener
{

	final DeleteAccountDialog owner;
	
	DeleteClickListener(DeleteAccountDialog owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DebugLog.debug("Dialog", "Delete button");
		// listener2 is assigned in onAttach.
		owner.listener2.onDeleteConfirmed(DeleteAccountDialog.pendingAccount);
		
	}
}
