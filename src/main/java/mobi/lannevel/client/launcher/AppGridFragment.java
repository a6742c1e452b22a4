/*
 * Shows one page of the launcher's app grid and turns touches on it into selection dimming, app
 * launches and a long-press popup menu. newInstance packs the page index, the popup menu resource
 * and the seamless flag into arguments. The view-building override a reads them back, takes the
 * provider from the account manager and sets the page's first app index to rows times columns
 * times the page index. The override d builds an AppGridAdapter for that window, registers it with
 * the provider and attaches GridTouchListener and GridGestureListener to the grid. The later
 * overrides re-register or unregister the adapter, release its images and null the references.
 */
package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.b.u;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.hypori.vphone.R;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.logging.DebugLog;

public class AppGridFragment extends u {

	static final String TAG = AppGridFragment.class.getSimpleName();

	/**
	 * Set from the parent activity in a; a throws unless the activity implements
	 * LauncherCallbacks.
	 */
	LauncherCallbacks callbacks;

	// the current position in the adapter this pager is handling
	int pageIndex;
	/**
	 * Absolute provider index of this page's first app, itemsPerPage * pageIndex; for example, 3
	 * rows by 4 columns on page 2 gives 12 * 2 = 24.
	 */
	int pageOffset = 0;
	/**
	 * Cells per page (rows times columns); it stays -1 until a has read the metrics.
	 */
	int itemsPerPage = -1;

	private int menuResourceId;
	private boolean seamlessMode;
	/**
	 * Built once on first use and then reused, so the seamless flag must already be read when
	 * getConfig first runs.
	 */
	private GridMetrics config;

	private AppInfoProvider appInfoProvider;

	private AppGridAdapter gridAdapter;
	/**
	 * Cell view dimmed to half opacity while pressed; clearSelection restores it.
	 */
	protected View selectedView;

	// need to be listeners for gestures...
	GestureDetector gestureDetector;

	public static final AppGridFragment newInstance(final int index, int menuResourceId, boolean isSeamlessAppMode) {
		final AppGridFragment f = new AppGridFragment();
		final Bundle args = new Bundle(2);
		// These keys must match the ones a reads back.
		args.putInt("index", index);
		args.putInt("menu_resource_id_for_icon_long_press", menuResourceId);
		args.putBoolean("is_seamless_apps_mode", isSeamlessAppMode);
		// hands the arguments bundle to the fragment
		f.g(args);
		return f;
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
	}

	private GridMetrics getConfig(final Activity act) {
		if (this.config == null) {
			this.config = new GridMetrics(act, seamlessMode);
		}
		return this.config;
	}

	/**
	 * Let the user add/launch item on long press.
	 */
	void showPopupMenu(View item, final int position) {
		PopupMenu popupMenu = new PopupMenu(i(), item);
		MenuInflater menuInflater = popupMenu.getMenuInflater();
		menuInflater.inflate(menuResourceId, popupMenu.getMenu());
		// The listener keeps the absolute index, which the gesture listener has already offset by
		// pageOffset.
		popupMenu.setOnMenuItemClickListener(new LaunchMenuListener(this,position));

		// When the callbacks refuse shortcuts, the add-to-shortcuts item stays visible but
		// disabled.
		if (!this.callbacks.canAddShortcuts()) {
			Menu menu = popupMenu.getMenu();
			MenuItem item2 = menu.findItem(R.id.launcher_add_to_shortcuts);
			item2.setEnabled(false);
		}
		popupMenu.show();
	}

	/**
	 * 
	 * @param view
	 *            The GridView
	 * @param position
	 *            The position of the item selected.
	 * @return the view of the item, or its image view when the item is a layout holding one first.
	 */
	View getItemView(GridView view, int position) {
		// An invalid position such as -1, or one past the last child, gives null here, and callers
		// treat that as no item.
		View item = view.getChildAt(position);
		// When there is a label under the icon, the ImageView is not the root child, dig a little deeper
		if (item != null && item instanceof LinearLayout) {
			View image = ((LinearLayout) item).getChildAt(0);
			if (image instanceof ImageView) {
				item = image;
			}
		}
		return item;
	}

	final void clearSelection() {
		if (this.selectedView != null) {
			this.selectedView.setAlpha(1.0f);
			this.selectedView = null;
		}
	}

	void setSelectedView(View v) {
		// Null is ignored, so a press on empty space leaves any earlier selection as it was.
		if (v != null) {
			this.selectedView = v;
			this.selectedView.setAlpha(0.5f);
		}
	}

	@Override
	public void d(Bundle savedInstanceState) {
		
		super.d(savedInstanceState);

		// While the application reports idle, the grid is not set up at all; a returns no view in
		// that case as well.
		if (DCClientApplication.isIdle()) {
			return;
		}
		
		Activity activity = i();
		View rootView = o();
		if(rootView != null) {
			GridView gridView = (GridView) rootView.findViewById(R.id.gridview);
	
			GridMetrics config = this.getConfig(activity);
			if (gridView == null) {
				DebugLog.debug("AppGridFragment", "Unable to locate the GridView.");
			} else {
				// The adapter covers pageOffset to pageOffset + itemsPerPage - 1, using the values
				// a worked out.
				this.gridAdapter = new AppGridAdapter(activity, appInfoProvider, this.pageOffset, this.itemsPerPage,
						config.getCellWidth(), config.getCellHeight());
				gridView.setAdapter(this.gridAdapter);
				DebugLog.verbose(TAG, "onActivityCreated will add %s", this.gridAdapter);
				// Registering lets provider changes refresh this page.
				this.appInfoProvider.addListener(this.gridAdapter);
	
				// The detector must exist before touches arrive, because GridTouchListener passes
				// every event to it.
				this.gestureDetector = new GestureDetector(i(), new GridGestureListener(this,gridView));
	
				gridView.setOnTouchListener(new GridTouchListener(this));
			}
		}
	}
	
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		if (DCClientApplication.isIdle()) {
			return null;
		}
		
		final Activity activity = i();

		// Launches, shortcut adds and grid presses all go through the parent activity, so it must
		// supply LauncherCallbacks.
		if (!(activity instanceof LauncherCallbacks)) {
			throw new RuntimeException(TAG + ": The parent activity must implement the interface");
		}
		this.callbacks = (LauncherCallbacks) activity;
		this.appInfoProvider = AceAccountManager.getInstance().getProvider();

		Bundle bundle = h();
		// Only newInstance supplies the page index and the menu, so missing arguments are an
		// error.
		if (bundle == null) {
			throw new RuntimeException(TAG + ": The bundle with arguments can not be null");
		}
		this.pageIndex = bundle.getInt("index");		
		this.menuResourceId = bundle.getInt("menu_resource_id_for_icon_long_press");
		this.seamlessMode = bundle.getBoolean("is_seamless_apps_mode");		
		GridMetrics metrics = getConfig(i());
		// Sets itemsPerPage and pageOffset here, so d can size the adapter's window.
		this.itemsPerPage = metrics.getRows() * metrics.getColumns();
		this.pageOffset = this.itemsPerPage * this.pageIndex;

		View view =  inflater.inflate(R.layout.app_pager_grid, container, false);

		final GridView gridView = (GridView) view.findViewById(R.id.gridview);
		gridView.setTag(Integer.valueOf(this.pageIndex));
		return view;
	}

	boolean launchApp(int position) {
		boolean result = false;
		// position is absolute. The method returns false when the provider has no entry, and
		// otherwise passes the entry's launch id to the callbacks.
		final DisplayFrame info = this.appInfoProvider.getAppInfo(position);
		if (info == null) {
			DebugLog.error(TAG, "Holy Guacamole, launching App %d", position);
		} else {
			final String key = info.getLaunchId();
			this.callbacks.launchApp(key);
			result = true;
		}
		return result;
	}

	/**
	 * After the menu item is picked, put the item into the shortcut panel.
	 * 
	 * @param position
	 *            The absolute index of the app.
	 */
	protected void addToShortcuts(int position) {
		final DisplayFrame info = this.appInfoProvider.getAppInfo(position);
		// An entry removed since the menu opened is only logged.
		if (info == null) {
			DebugLog.error(TAG, "Unfortunately the appInfo index %d doesn't exist anymore", position);
		} else {
			final String key = info.getLaunchId();
			this.callbacks.addShortcut(key);
		}
	}

	/**
	 * Resume listening for changes in app selection.
	 */
	@Override
	public void p() {
		super.p();
		DebugLog.verbose(TAG, "onResume will add %s", this.gridAdapter);
		// Both are null if the view was never built or has been torn down; the notice picks up
		// changes made while the adapter was unregistered.
		if (this.appInfoProvider != null && this.gridAdapter != null) {
			this.appInfoProvider.addListener(this.gridAdapter);
			this.gridAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void q() {
		super.q();
		DebugLog.verbose(TAG, "onPause will remove %s", this.gridAdapter);
		// Unregisters, so this page receives no change notices until p runs again.
		if (this.appInfoProvider != null && this.gridAdapter != null) {
			this.appInfoProvider.removeListener(this.gridAdapter);
		}
	}

	@Override
	public void f() {
		DebugLog.verbose(TAG, "onDestroyView will clear all cellViews Bitmap Drawables");
		GridView gridView = null;
		View rootView = o();
		if (rootView != null) {
			DebugLog.verbose(TAG, "onDestroyView got non null rootView");
			gridView = (GridView) rootView.findViewById(R.id.gridview);
		} else {
			DebugLog.verbose(TAG, "onDestroyView got null rootView");
		}
		// releaseViews runs even without a root view, so the adapter's references are still
		// dropped and only the image clearing is skipped.
		if (this.gridAdapter != null) {
			this.gridAdapter.releaseViews(gridView);
		}
		this.gridAdapter = null;

		super.f();
	}

	@Override
	public void r() {
		super.r();
		DebugLog.verbose(TAG, "onDestroy will set all references to null");
		// Clears the remaining references, so the fragment holds no activity, provider or view.
		this.selectedView = null;
		this.gestureDetector = null;
		this.callbacks = null;
		this.appInfoProvider = null;
	}
}
