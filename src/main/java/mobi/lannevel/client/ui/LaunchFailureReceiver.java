/*
 * Broadcast receiver for UI events aimed at the account-choosing activity. A launch-failure event
 * shows an alert with the sent message, and the alert's OK button finishes that activity.
 */
package mobi.lannevel.client.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

class LaunchFailureReceiver extends BroadcastReceiver {

    final ChooseAccountActivity activity;

    LaunchFailureReceiver(ChooseAccountActivity activ) {
        this.activity = activ;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing type extra gives -1, which falls into the default branch and is only logged.
        int eventType = intent.getIntExtra("mobi.lannevel.client.central_command.uievent.type", -1);
        switch (eventType) {
            // Type 1 is the only event handled; the message extra becomes the dialog body as sent.
            case 1:
                String failMessage = intent.getStringExtra("mobi.lannevel.client.central_command.uievent.message");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.launchFailedTitle);
                builder.setMessage(failMessage);
                builder.setPositiveButton(android.R.string.ok, new LaunchFailureDialogListener(this));
                builder.show();
                break;
            default:
                DebugLog.debug(ChooseAccountActivity.TAG, "Unknown event %d received.", eventType);
                break;
        }

    }
}
