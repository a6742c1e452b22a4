/*
 * Supplies the launcher's pager with one AppGridFragment per page and keeps the page count equal
 * to the number of grid pages the apps fill. updatePageCount divides the provider's app count by
 * the grid cells per page, rounding up. When the provider reports a change, onAppsChanged posts a
 * PageCountUpdater to the UI thread, which recomputes the count and calls refreshPages. The
 * columns and rows fields are cached by updatePageCount and read by PageCountUpdater.
 */
package mobi.lannevel.client.launcher;

import android.support.v4.b.au;
import android.view.ViewGroup;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

public class AppPagerAdapter extends au implements AppsChangedListener {

   /**
    * Activity this adapter is associated with.
    */
   final SeamlessAppsLauncherActivity activity;
   /**
    * How many pages/Fragments to use.
    */
   int pageCount = 0;
   /**
    * Number of rows of apps to display on a page.
    */
   int columns;
   /**
    * Number of columns of apps to display per row.
    */
   int rows;

   /**
    * The page count is computed at construction.
    */
   public AppPagerAdapter(SeamlessAppsLauncherActivity activity, android.support.v4.b.ag fm) {
      super(fm);
      this.activity = activity;
      updatePageCount();
   }

   /**
    * Returns the cached count without recomputing it.
    */
   @Override
   public int b() {

      return pageCount;
   }

   /**
    * Each position gets a new AppGridFragment with the published-apps icon menu.
    */
   @Override
   public android.support.v4.b.u a(int position) {
      DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "Fragment: getItem(%d)", position);
      return AppGridFragment.newInstance(position, R.menu.published_apps_icon_menu, true);
   }

   /**
    * After the superclass handles the destroyed page, the activity is told which position went
    * away.
    */
   @Override
   public void b(ViewGroup container, int position, Object object) {
      super.b(container, position, object);
      this.activity.onPageDestroyed(position);
   }

   /**
    * Store how many Fragments to display.
    */
   void updatePageCount() {
      // With no provider yet, a fixed 4 pages are used.
      if (null == activity.appInfoProvider) {
         DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "setup() adapter remote provider is null");
         pageCount = 4;
      } else {
         final int numApps = activity.appInfoProvider.getAppCount();
         // Also caches the grid's two dimensions for PageCountUpdater. Rounds up: a 4 by 5 grid
         // holds 20, so 41 apps give 41 / 20 = 2 full pages plus a remainder, for 3 pages.
         final int appsPerFragment = (columns = activity.getGridMetrics().getRows()) * (rows = activity.getGridMetrics().getColumns());
         int numFragments = numApps / appsPerFragment;
         if ((numApps % appsPerFragment) != 0) {
            numFragments++;
         }
         if (pageCount != numFragments) {
            DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "Changing the Fragment count to %d", numFragments);
         }
         pageCount = numFragments;
         DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "setup() numApps=%d, numFragments=%d", numApps, numFragments);
      }
   }

   /**
    * Update pager to reflect changes in, e.g., grid rows or columns.
    */
   public void refreshPages() {
      // Recomputes the count before calling c(), then refreshes the activity's refreshable if one
      // is set.
      updatePageCount();
      c();
      if (null != activity.refreshable) {
         activity.refreshable.refresh();
      }
   }

   /**
    * AppInfoManager notifies on the caller's thread, so the page update is posted to the UI
    * thread.
    */
   @Override
   public void onAppsChanged() {
      DebugLog.debug(SeamlessAppsLauncherActivity.LOG_TAG, "onAppInfoListChanged()");
      activity.runOnUiThread(new PageCountUpdater(this));
   }
}
