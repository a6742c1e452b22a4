package mobi.lannevel.client.launcher;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

/**
 * The portfolio: the launcher of a published-apps account, its apps in pages of grids.
 */
public class SeamlessAppsLauncherActivity extends BaseActivity implements LauncherCallbacks {

   static final String LOG_TAG = SeamlessAppsLauncherActivity.class.getSimpleName();

   AppInfoManager appInfoProvider;
   AppPagerAdapter appPagerAdapter;
   Refreshable refreshable;

   private GridMetrics gridMetrics;
   private LaunchFailureReceiver launchFailureReceiver = new LaunchFailureReceiver(this);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.published_apps_launcher);

      appInfoProvider = AceAccountManager.getInstance().getRemoteAppsProvider();
      appPagerAdapter = new AppPagerAdapter(this, f());
      ((ViewPager) findViewById(R.id.launcher_pager)).setAdapter(appPagerAdapter);
      findViewById(R.id.launcher_search).setOnClickListener(new SearchClickListener(this));
   }

   @Override
   protected void onResume() {
      super.onResume();
      appInfoProvider.addListener(appPagerAdapter);
      registerReceiver(launchFailureReceiver, new IntentFilter("mobi.lannevel.client.central_command.uievent"));
      appPagerAdapter.refreshPages();
      appInfoProvider.reportUsage();
   }

   @Override
   protected void onPause() {
      super.onPause();
      appInfoProvider.removeListener(appPagerAdapter);
      unregisterReceiver(launchFailureReceiver);
   }

   @Override
   protected void onDestroy() {
      appInfoProvider.resetUsageReport();
      super.onDestroy();
   }

   GridMetrics getGridMetrics() {
      if (gridMetrics == null) {
         gridMetrics = new GridMetrics(this, true);
      }
      return gridMetrics;
   }

   void onPageDestroyed(int position) {
      DebugLog.debug(LOG_TAG, "Page %d destroyed", position);
   }

   // LauncherCallbacks

   @Override
   public void launchApp(final String launchKey) {
      DebugLog.debug(LOG_TAG, "Launching %s", launchKey);
      CommandController.getInstance().dispatchUserExperienceEvent(CommandChannel.ACTIVITY, launchKey);
   }

   @Override
   public boolean canAddShortcuts() {
      return false;
   }

   @Override
   public void addShortcut(String launchKey) {
      DebugLog.debug(LOG_TAG, "No shortcuts in the portfolio, %s not added", launchKey);
   }

   @Override
   public void onGridPressed() {
   }
}
