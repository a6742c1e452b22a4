/*
 * Posted to the UI thread by AppPagerAdapter.onAppsChanged. Recomputes the page count from the
 * adapter's cached grid dimensions, rounding up (e.g. 41 apps at 20 per page give 3), then calls
 * refreshPages, which recomputes it from current metrics.
 */
package mobi.lannevel.client.launcher;

class PageCountUpdater implements Runnable {

   /**
    * Pager adapter this listener is associated with.
    */
   final AppPagerAdapter adapter;

   PageCountUpdater(AppPagerAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void run() {
      final int numApps = adapter.activity.appInfoProvider.getAppCount();
      int appsPerFragment = (adapter.columns * adapter.rows);
      adapter.pageCount = numApps / appsPerFragment;
      if ((numApps % appsPerFragment) != 0) {
         adapter.pageCount++;
      }
      adapter.activity.appPagerAdapter.refreshPages();
   }
}
