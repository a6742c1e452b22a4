/*
 * OK button handler for the launch-failure dialog that LaunchFailureReceiver shows; it logs that
 * the dialog was cleared and finishes the account-choosing activity.
 */
package mobi.lannevel.client.ui;

import android.content.DialogInterface;

import mobi.lannevel.logging.DebugLog;

class LaunchFailureDialogListener implements DialogInterface.OnClickListener {

    final LaunchFailureReceiver receiver;

    LaunchFailureDialogListener(LaunchFailureReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DebugLog.debug(ChooseAccountActivity.TAG, "Launch failure dialog cleared");
        receiver.activity.finish();
    }
}
