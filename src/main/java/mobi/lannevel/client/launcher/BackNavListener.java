/*
 * Moves the launcher's pager back one page on click and does nothing on the first page.
 */
package mobi.lannevel.client.launcher;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

/**
 * Tell the view to go back a page.
 */
class BackNavListener implements View.OnClickListener {

	final FullVMLauncherActivity activity;

	BackNavListener(FullVMLauncherActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		DebugLog.debug(FullVMLauncherActivity.TAG,"Back nav pressed");
		// Page 0 has no page before it.
		if (this.activity.currentPage > 0) {
			this.activity.viewPager.setCurrentItem(this.activity.currentPage - 1);
		}
	}
}
