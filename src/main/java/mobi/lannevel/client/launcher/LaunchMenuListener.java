/*
 * Handles the long-press popup menu for one app, using the app's absolute index; only the
 * add-to-shortcuts item takes any action.
 */
package mobi.lannevel.client.launcher;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.hypori.vphone.R;

class LaunchMenuListener implements PopupMenu.OnMenuItemClickListener {

	final AppGridFragment fragment;
	final int position;

	LaunchMenuListener(AppGridFragment frag, int position) {
		this.fragment = frag;
		this.position = position;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.launcher_add_to_shortcuts: {
			this.fragment.addToShortcuts(this.position);
			break;
		}
		}
		// Every click is reported as handled, including items that match no case.
		return true;
	}
}
