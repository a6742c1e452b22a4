/*
 * Dialog button handler that dismisses the dialog and then finishes the account-choosing activity,
 * so the dialog closes before its activity ends.
 */
package mobi.lannevel.client.ui;

import android.content.DialogInterface;

class CloseDialogFinishListener implements DialogInterface.OnClickListener {

    final ChooseAccountActivity activity;
    CloseDialogFinishListener(ChooseAccountActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
