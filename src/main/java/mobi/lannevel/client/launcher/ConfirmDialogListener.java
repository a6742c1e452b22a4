/*
 * Maps a confirm dialog's button value to a command-controller action: 1 disconnects the user, 2
 * shows the connecting state, and any other value does nothing.
 */
package mobi.lannevel.client.launcher;

import android.content.DialogInterface;

import mobi.lannevel.client.control.command.CommandController;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	
	final FullVMLauncherActivity activity;
	
	ConfirmDialogListener(final FullVMLauncherActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(which) {			
			case 1 : {
				CommandController.getInstance().userDisconnect();
				break;
			}
			case 2 : {
				CommandController.getInstance().showConnecting();
				break;
			}
		}
		
	}
	
}
