/*
 * Handles the OK button of the launch-failure dialog built by LaunchFailureReceiver; a click only
 * logs that the dialog was cleared.
 */
package mobi.lannevel.client.launcher;

import android.content.DialogInterface;

import mobi.lannevel.logging.DebugLog;

class LaunchFailureDialogListener implements DialogInterface.OnClickListener {

   /**
    * LaunchFailureReceiver this listener is associated with
    */
   final LaunchFailureReceiver receiver;

   LaunchFailureDialogListener(LaunchFailureReceiver receiver) {
      this.receiver = receiver;
   }


   @Override
   public void onClick(DialogInterface dialog, int which) {
      DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "Launch failure dialog cleared");
   }

}
