/*
 * Recomputes the pager's page count from the app count and the grid size, then refreshes the
 * pages.
 */
package mobi.lannevel.client.launcher;

class PagerRefreshRunnable implements Runnable {

	final AppPagerAdapter2 pagerAdapter;

	PagerRefreshRunnable(AppPagerAdapter2 adapt) {
		this.pagerAdapter = adapt;
	}
	
	@Override
	public void run() {
		final int appSize = this.pagerAdapter.activity.appProvider.getAppCount();
		final int numApps = this.pagerAdapter.columns * this.pagerAdapter.rows;
		// The page count rounds up: 30 apps at 12 per page gives 30 / 12 = 2, plus one page for
		// the 6 left over, so 3 pages.
		this.pagerAdapter.pageCount = appSize / numApps;
		if (appSize % numApps != 0) {
			this.pagerAdapter.pageCount++;
		}
		this.pagerAdapter.activity.pagerAdapter.refreshPages();
	}
}
