/*
 * Dialog button handler for the account-choosing screen: it dismisses the clicked dialog, then
 * finishes the activity and ends that screen.
 */
package mobi.lannevel.client.ui;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final ChooseAccountActivity activity;

    DismissAndFinishListener(ChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
