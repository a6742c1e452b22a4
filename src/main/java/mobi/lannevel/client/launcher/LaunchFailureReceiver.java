/*
 * On each received broadcast, shows an alert on the owning launcher activity with the
 * launch-failure title, the message carried in the intent's string extra, and an OK button.
 */
package mobi.lannevel.client.launcher;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hypori.vphone.R;

class LaunchFailureReceiver extends BroadcastReceiver {

   /**
    * Activity this receiver is associated with.
    */
   final SeamlessAppsLauncherActivity activity;

   LaunchFailureReceiver(SeamlessAppsLauncherActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      intent.getIntExtra("mobi.lannevel.client.central_command.uievent.type", -1);
      String eventMessage = intent.getStringExtra("mobi.lannevel.client.central_command.uievent.message");
      // Built on the activity rather than the receiver's context. If the message extra is absent,
      // the dialog has only a title and button.
      final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
      alert.setTitle(R.string.launchFailedTitle);
      alert.setMessage(eventMessage);
      alert.setPositiveButton(android.R.string.ok, new LaunchFailureDialogListener(this));
      alert.show();

   }
}
