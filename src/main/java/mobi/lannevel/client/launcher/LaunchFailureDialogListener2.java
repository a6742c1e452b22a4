/*
 * OK-button handler for the launch-failure dialog; a click only writes a debug log, and the dialog
 * dismisses itself as alert dialog buttons do.
 */
package mobi.lannevel.client.launcher;

import android.content.DialogInterface;

import mobi.lannevel.logging.DebugLog;

class LaunchFailureDialogListener2 implements DialogInterface.OnClickListener {

	final LaunchFailureReceiver2 receiver;

	LaunchFailureDialogListener2(LaunchFailureReceiver2 rec) {
		this.receiver = rec;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DebugLog.debug(FullVMLauncherActivity.TAG,"Launch failure dialog cleared");
	}
}
