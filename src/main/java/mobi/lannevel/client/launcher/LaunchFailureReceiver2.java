/*
 * On a broadcast, shows an alert over the launcher activity with the launch-failed title and the
 * intent's message extra as its text. An OK button handled by LaunchFailureDialogListener2 closes
 * it.
 */
package mobi.lannevel.client.launcher;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hypori.vphone.R;

class LaunchFailureReceiver2 extends BroadcastReceiver {

	final FullVMLauncherActivity activity;

	LaunchFailureReceiver2(FullVMLauncherActivity act) {
		this.activity = act;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getIntExtra("mobi.lannevel.client.central_command.uievent.type", -1);

		// A missing message extra gives null, which leaves the dialog with no message text.
		final String reason = intent
				.getStringExtra("mobi.lannevel.client.central_command.uievent.message");
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle(R.string.launchFailedTitle);
		builder.setMessage(reason);
		builder.setPositiveButton(android.R.string.ok, new LaunchFailureDialogListener2(this));
		builder.show();
	}
}
