package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the app search from a launcher.
 */
class SearchClickListener implements View.OnClickListener {

	final Activity activity;

	SearchClickListener(Activity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity, AppSearchActivity.class));
	}
}
