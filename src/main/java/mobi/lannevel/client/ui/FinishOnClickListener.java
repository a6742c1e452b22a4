/*
 * Dialog button handler that only finishes the account-choosing activity and does not dismiss the
 * dialog itself first.
 */
package mobi.lannevel.client.ui;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ChooseAccountActivity activity;

    FinishOnClickListener(ChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
