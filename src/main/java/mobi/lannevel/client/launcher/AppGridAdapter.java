/*
 * Supplies one page of a launcher grid: a window of the shared app list that starts at
 * startPosition and holds at most itemLimit cells. Each cell is a recycled or newly inflated item
 * layout holding an icon and a label. Entries come from an AppInfoProvider, and the adapter also
 * listens to that provider, so a change in the list is posted to the activity's UI thread as a
 * data-set-changed notice. releaseViews cuts the adapter loose from the activity and the provider
 * and empties the icon images. After that, onAppsChanged does nothing.
 */
package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hypori.vphone.R;
import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.NoAccountException;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.logging.DebugLog;

public class AppGridAdapter extends BaseAdapter implements AppsChangedListener {

	private static final String LOG_TAG = AppGridAdapter.class.getSimpleName();

	/**
	 * Used to inflate cells and to reach the UI thread; releaseViews sets it to null.
	 */
	private Activity activity;

	private AppInfoProvider appInfoProvider;

	/**
	 * Absolute provider index of this page's first cell; getItemId and getView add it to the
	 * page-relative position.
	 */
	private int startPosition = 0;

	private int itemLimit = -1;

	/**
	 * Cell size in pixels, applied to each bound cell; only the six-argument constructor changes
	 * these from 64.
	 */
	private int cellWidth = 64; // default to reasonable value?

	private int cellHeight = 64;

	private int iconPadding;

	/**
	 * Room kept for the label below the icon; the icon's square side is cellHeight minus this.
	 */
	private int labelHeight;
	
	/**
	 * ARGB label colour, read once when the adapter is built.
	 */
	private int labelColor;

	/**
	 * ctor
	 */
	public AppGridAdapter(Activity activity, AppInfoProvider appInfoProvider, int startPosition, int itemLimit) {
		super();
		this.activity = activity;
		this.appInfoProvider = appInfoProvider;
		this.startPosition = startPosition;
		this.itemLimit = itemLimit;
		// Without an account the preference lookup throws NoAccountException, and the label falls
		// back to opaque white.
		try {
			labelColor = Color.parseColor(AceAccountManager.getInstance().getUserPreferences()
					.getString("launcherLabelColor", "#FFFFFFFF"));
		} catch (NoAccountException nae) {
			DebugLog.debug(LOG_TAG, "No account is set!");
			labelColor = Color.parseColor("#FFFFFFFF");
		}
	}

	/**
	 * ctor with additional cell sizing.
	 */
	public AppGridAdapter(Activity activity, AppInfoProvider appInfoProvider, int startPosition, int itemLimit, int width, int height) {
		this(activity, appInfoProvider, startPosition, itemLimit);
		this.cellWidth = width;
		this.cellHeight = height;
		final Resources res = activity.getResources();
		this.iconPadding = res.getDimensionPixelSize(R.dimen.grid_image_padding);
		// Label room is two and a half label text sizes, multiplied before the integer divide; for
		// example, 16 px gives 16 * 5 / 2 = 40 px.
		this.labelHeight = res.getDimensionPixelSize(R.dimen.icon_label_size) * 5 / 2;
		DebugLog.debug(LOG_TAG, "Cellsize height=%d, width=%d, textheight=%d, padding=%d", height, width, labelHeight, iconPadding);
	}

	/**
	 * A released adapter has no provider, so it reports zero apps instead of failing.
	 */
	private final int getAppCount() {
		return this.appInfoProvider == null ? 0 : this.appInfoProvider.getAppCount();
	}

	@Override
	public int getCount() {
		int count = this.itemLimit;
		// Clips the page to the apps that remain: with 30 apps, startPosition 24 and itemLimit 12,
		// 24 + 12 >= 30, so the page shows 30 - 24 = 6 cells; otherwise it shows the full
		// itemLimit.
		if (this.startPosition + this.itemLimit >= getAppCount()) {
			count = getAppCount() - this.startPosition;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The id is the app's absolute index in the provider, not its position on the page.
		return this.startPosition + position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View gridView = convertView;

		final int appCount = getAppCount();

		if (gridView == null) {
			LayoutInflater inflater = this.activity.getLayoutInflater();
			gridView = inflater.inflate(R.layout.app_pager_grid_item, null);
		}

		if (gridView != null) {
			// Layout params are reset on every bind, so a recycled view always takes this
			// adapter's cell size.
			gridView.setLayoutParams(new GridView.LayoutParams(this.cellWidth, this.cellHeight));

			final int gridPosition = position;
			// Turns the position into an absolute index and clamps it to 0..appCount-1, so a list
			// that shrank since getCount still maps to an entry.
			position = position + this.startPosition;
			
			if (position < 0) {
				position = 0;
			}
			if (position >= appCount) {
				position = appCount - 1;
			}

			final TextView text = (TextView) gridView.findViewById(R.id.app_title);
			final ImageView imageView = (ImageView) gridView.findViewById(R.id.app_icon);
			imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			// The icon is a square with the cell height less the label room as its side; a 120 px
			// cell with 40 px of label room gives an 80 px icon.
			params.height = this.cellHeight - labelHeight;
			params.width = this.cellHeight - labelHeight;

			// TODO: what if appCount can change as we search through the results to set images/text?
			assert (this.appInfoProvider != null);
			final DisplayFrame appInfo = this.appInfoProvider.getAppInfo(position);
			if (appInfo == null) {
				DebugLog.debug(LOG_TAG, "Egads, we have no AppInfo for %d at position %d (%d)", position, gridPosition, appCount);
			} else {
				final Bitmap bitmap = appInfo.icon;
				// An entry without a bitmap shows the blank icon, so a recycled cell does not keep
				// the previous app's image.
				if (bitmap == null) {
					imageView.setImageResource(R.drawable.blank_icon);
				} else {
					imageView.setImageBitmap(bitmap);
				}

				final TextView textView = (TextView) gridView.findViewById(R.id.app_title);
				textView.setText(appInfo.getLabel());
				textView.setTextColor(this.labelColor);
				// both the icon and the label carry the launcher position
				textView.setTag(position);
			}
			imageView.setTag(position);
		}
		return gridView;
	}

	/**
	 * Synchronized with onAppsChanged, so a change notice can't read the activity while it is
	 * being cleared. Drops the activity and the provider, then removes the drawable from the icon
	 * of every visible cell, so the grid no longer holds those bitmaps.
	 */
	public synchronized void releaseViews(GridView gridView) {
		this.activity = null;
		this.appInfoProvider = null;
		if (gridView != null) {
			final int numView = gridView.getChildCount();
			for (int i = 0; i < numView; i++) {
				final View view = gridView.getChildAt(i);
				if (view != null) {
					final ImageView image = (ImageView) view.findViewById(R.id.app_icon);
					if (image != null) {
						image.setImageDrawable(null);
					}
				}
			}
		}
	}

	@Override
	public synchronized void onAppsChanged() {
		if (this.activity != null) {
			// notifyDataSetChanged runs on the activity's UI thread through NotifyAdapterRunnable
			// rather than on the calling thread.
			this.activity.runOnUiThread(new NotifyAdapterRunnable(this));
		}
	}
}
