package mobi.lannevel.client.launcher;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.statusbar.SignalMonitor;
import mobi.lannevel.client.statusbar.StatusBar;
import mobi.lannevel.client.ui.dialog.DisconnectChoicesDialog;
import mobi.lannevel.client.widget.SlidingWidget;
import mobi.lannevel.logging.DebugLog;

/**
 * The launcher of a full virtual phone: its apps in pages of grids, a bar of shortcuts the user picks,
 * and a status bar with the notification panel.
 */
public class FullVMLauncherActivity extends BaseActivity implements LauncherCallbacks, ViewPager.OnPageChangeListener {

	static final String TAG = FullVMLauncherActivity.class.getSimpleName();

	AppInfoManager appProvider;
	ShortcutAppInfoManager shortcutDb;
	AppPagerAdapter2 pagerAdapter;
	Refreshable refreshable;
	ViewPager viewPager;
	int currentPage;
	int labelTextColor;

	private GridMetrics gridMetrics;
	private ShortcutAdapter shortcutAdapter;
	private SlidingWidget statusPanel;
	private StatusBar statusBar;
	private LaunchFailureReceiver2 launchFailureReceiver = new LaunchFailureReceiver2(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_vm_launcher);

		final AceAccountManager accountManager = AceAccountManager.getInstance();
		appProvider = accountManager.getRemoteAppsProvider();
		shortcutDb = (ShortcutAppInfoManager) appProvider;
		labelTextColor = Color.parseColor(accountManager.getUserPreferences().getString("launcherLabelColor", "#FFFFFFFF"));

		pagerAdapter = new AppPagerAdapter2(this, f());
		viewPager = (ViewPager) findViewById(R.id.launcher_pager);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);

		final GridMetrics metrics = getGridMetrics();
		shortcutAdapter = new ShortcutAdapter(this, (LinearLayout) findViewById(R.id.launcher_shortcuts),
				metrics.getCellWidth(), metrics.getCellHeight());
		refreshable = shortcutAdapter;

		findViewById(R.id.launcher_back).setOnClickListener(new BackNavListener(this));
		findViewById(R.id.launcher_search).setOnClickListener(new SearchClickListener(this));

		statusPanel = (SlidingWidget) findViewById(R.id.launcher_status_panel);
		statusBar = new StatusBar(this, statusPanel, statusPanel, appProvider, new SignalMonitor(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		appProvider.addListener(pagerAdapter);
		shortcutDb.addShortcutListener(shortcutAdapter);
		registerReceiver(launchFailureReceiver, new IntentFilter("mobi.lannevel.client.central_command.uievent"));
		pagerAdapter.refreshPages();
		statusBar.refreshState();
		appProvider.reportUsage();
	}

	@Override
	protected void onPause() {
		super.onPause();
		appProvider.removeListener(pagerAdapter);
		shortcutDb.removeShortcutListener(shortcutAdapter);
		unregisterReceiver(launchFailureReceiver);
		statusBar.detachStateListener();
	}

	@Override
	protected void onDestroy() {
		shortcutAdapter.releaseViews();
		statusBar.destroy();
		appProvider.resetUsageReport();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		DisconnectChoicesDialog dialog = DisconnectChoicesDialog.create3(this);
		dialog.setItemListener(new ConfirmDialogListener(this));
		dialog.show2();
	}

	GridMetrics getGridMetrics() {
		if (gridMetrics == null) {
			gridMetrics = new GridMetrics(this);
		}
		return gridMetrics;
	}

	void onPageDestroyed(int position) {
		DebugLog.debug(TAG, "Page %d destroyed", position);
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
	}

	// LauncherCallbacks

	@Override
	public void launchApp(final String launchKey) {
		DebugLog.debug(TAG, "Launching %s", launchKey);
		CommandController.getInstance().dispatchUserExperienceEvent(CommandChannel.ACTIVITY, launchKey);
	}

	@Override
	public boolean canAddShortcuts() {
		return shortcutDb.getRemainingShortcutSlots() > 0;
	}

	@Override
	public void addShortcut(String launchKey) {
		shortcutDb.addShortcut(launchKey);
	}

	@Override
	public void onGridPressed() {
		statusPanel.collapse();
	}
}
