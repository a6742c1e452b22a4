package mobi.lannevel.client.launcher;

import android.support.v4.b.ag;
import android.support.v4.b.au;
import android.support.v4.b.u;
import android.view.ViewGroup;

import com.hypori.vphone.R;
import mobi.lannevel.logging.DebugLog;

public class AppPagerAdapter2 extends au implements AppsChangedListener {

	int pageCount = 0;

	int columns, rows;

	final FullVMLauncherActivity activity;

	/**
	 * ctor
	 */
	public AppPagerAdapter2(FullVMLauncherActivity app,ag fm) {
		super(fm);
		this.activity = app;
		updatePageCount();
	}

	// the number of pages
	@Override
	public int b() {
		return this.pageCount;
	}

	/**
	 * This will be called by pager interface for the new fragment to show.
	 * @return the new AppGridFragment
	 */
	@Override
	public u a(int position) {
		DebugLog.debug(FullVMLauncherActivity.TAG, "Fragment: getItem(%d)", position);
		return AppGridFragment.newInstance(position,R.menu.launch_icon_menu,false);
	}

	@Override
	public void b(ViewGroup container, int position, Object object) {
		super.b(container, position, object);
		this.activity.onPageDestroyed(position);
	}

	void updatePageCount() {
		int appSize = 0;
		if (this.activity.appProvider == null) {
			appSize = 4; // fixed page count if we have no provider
			this.pageCount = appSize;
		} else {
			// determine the extent of the pager based on the number of rows and columns fit in the screen
			appSize = this.activity.appProvider.getAppCount();
			this.columns = activity.getGridMetrics().getColumns();
			this.rows = activity.getGridMetrics().getRows();
			int numApps = this.columns * this.rows;
			int tempPageCount = appSize / numApps;
			if (appSize % numApps != 0) {
				tempPageCount++;
			}
			if (this.pageCount != tempPageCount) {
				DebugLog.debug(FullVMLauncherActivity.TAG, "Changing the Fragment count to %d", tempPageCount);
			}
			this.pageCount = tempPageCount;
		}
	}

	public void refreshPages() {
		updatePageCount();
		// tells the pager that its data changed
		this.c();

		if (this.activity.refreshable != null) {
			this.activity.refreshable.refresh();
		}
	}

	@Override
	public void onAppsChanged() {
		this.activity.runOnUiThread(new PagerRefreshRunnable(this));
	}
}
