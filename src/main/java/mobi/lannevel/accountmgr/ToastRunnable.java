/*
 * Packages a long toast, centered on screen, as a Runnable so it can be posted and shown later.
 */
package mobi.lannevel.accountmgr;

import android.view.Gravity;
import android.widget.Toast;

class ToastRunnable implements Runnable {
  final InvalidateActivity activity;
  final String message;

  ToastRunnable(InvalidateActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    Toast toast = Toast.makeText(activity.getBaseContext(), message, Toast.LENGTH_LONG);
    // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
