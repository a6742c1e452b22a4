/*
 * Builds and rebuilds one strip of shortcut cells inside a LinearLayout from the activity's
 * shortcut database. The strip runs along the grid's rows in landscape and its columns in
 * portrait. That length caps how many shortcuts are shown and is passed to the database as its
 * maximum. Each cell is inflated, sized and tagged with its index, and all cells share one touch
 * listener and one drag listener, which read those tags to find the shortcut. refresh posts the
 * rebuild to the UI thread, and releaseViews detaches the container, after which rebuilds do
 * nothing.
 */
package mobi.lannevel.client.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hypori.vphone.R;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.logging.DebugLog;

public class ShortcutAdapter implements Refreshable {

    final FullVMLauncherActivity activity;

    private ShortcutDragListener dragListener;
    private ShortcutTouchListener touchListener;

    private LinearLayout     container;
    private int              pageSize;
    private int              cellWidth;
    private int              cellHeight;
    private int              verticalSpacing;
    private int              horizontalSpacing;
    private int              iconPadding;
    private int              iconInset;

    public ShortcutAdapter(FullVMLauncherActivity context, LinearLayout container, int cellWidth,
            int cellHeight) {
        activity = context;
        dragListener = new ShortcutDragListener(activity);
        touchListener = new ShortcutTouchListener(activity);
        this.container = container;

        // Spacing applies only along the strip's direction: a bottom margin in landscape, a left
        // margin in portrait, with the other set to zero.
        GridMetrics g = context.getGridMetrics();
        if (g.isLandscape()) {
            pageSize = g.getRows();
            verticalSpacing = g.getVerticalSpacing();
            horizontalSpacing = 0;
        } else {
            pageSize = g.getColumns();
            horizontalSpacing = g.getHorizontalSpacing();
            verticalSpacing = 0;
        }
        // setMaxShortcuts is called before the first rebuild below, which in any case shows at
        // most pageSize entries.
        context.shortcutDb.setMaxShortcuts(pageSize);
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;

        Resources r = context.getResources();
        this.iconPadding = r.getDimensionPixelSize(R.dimen.grid_image_padding);
        // Room kept for the label under the icon: two and a half label sizes, e.g. 16 px gives 40
        // px.
        this.iconInset = r.getDimensionPixelSize(R.dimen.icon_label_size) * 5 / 2;

        if (context.shortcutDb.getShortcutCount() > 0) {
            DebugLog.debug(FullVMLauncherActivity.TAG, "ShortCutAdapter constructor");
            refreshShortcuts();
        }
    }

    /**
     * Inflated without a parent, so the layout params set here are the ones the container uses.
     * The icon is a square whose side is cellHeight minus iconInset, e.g. 120 - 40 = 80 px,
     * whatever cellWidth is.
     */
    public View createItemView(DisplayFrame info, int position) {
        View vi = activity.getLayoutInflater().inflate(
                R.layout.app_pager_grid_item, null);
        LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(cellWidth, cellHeight);
        pm.bottomMargin = this.verticalSpacing;
        pm.leftMargin = this.horizontalSpacing;
        vi.setLayoutParams(pm);

        ImageView iconView = (ImageView) vi.findViewById(R.id.app_icon);
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ViewGroup.LayoutParams lp = iconView.getLayoutParams();
        lp.height = cellHeight - iconInset;
        lp.width = cellHeight - iconInset;

        Bitmap bm = info.getIcon();
        if (bm == null) {
            DebugLog.debug(FullVMLauncherActivity.TAG, "No icon yet for app info: " + info.getLabel());
            iconView.setImageResource(R.drawable.blank_icon);
        } else {
            DebugLog.debug(FullVMLauncherActivity.TAG, "Have icon for app info: " + info.getLabel());
            iconView.setImageBitmap(bm);
        }

        TextView titleView = (TextView) vi.findViewById(R.id.app_title);
        titleView.setText(info.getLabel());
        titleView.setTextColor(activity.labelTextColor);
        // The same position tag goes on the cell, its icon and its title. The drag and gesture
        // code casts the cell's tag to Integer and uses it as the database index, so it must
        // follow the database order.
        titleView.setTag(Integer.valueOf(position));
        iconView.setTag(Integer.valueOf(position));
        vi.setTag(Integer.valueOf(position));
        vi.setOnTouchListener(this.touchListener);
        vi.setOnDragListener(dragListener);
        return vi;
    }

    /**
     * Clears each old icon's drawable before removing the cells, then adds one cell per shortcut
     * from index 0 up to min(pageSize, count). Indices with no app info are skipped, so later
     * cells keep their database index as tag rather than their child position.
     */
    final void refreshShortcuts() {
        DebugLog.debug(FullVMLauncherActivity.TAG, "ShortCutDB updates");
        if (null != container) {
            int oldCount = container.getChildCount();
            if (oldCount > 0) {
                DebugLog.debug(FullVMLauncherActivity.TAG, "Clearing old cells");
                for (int i = 0; i < oldCount; i++) {
                    View c = container.getChildAt(i);
                    if (null != c) {
                        ImageView iconView = (ImageView) c.findViewById(R.id.app_icon);
                        if (null != iconView) {
                            iconView.setImageDrawable(null);
                        }
                    }
                }
                container.removeAllViews();
            }

            // E.g. pageSize 4 with 6 stored shortcuts builds cells for indices 0 to 3 only.
            int updatedCount = Math.min(pageSize, activity.shortcutDb.getShortcutCount());
            DebugLog.debug(FullVMLauncherActivity.TAG, "Shortcut count: " + updatedCount);
            for (int i = 0; i < updatedCount; i++) {
                DisplayFrame info = activity.shortcutDb.getShortcutAppInfo(i);
                if (null != info) {
                    View cell = createItemView(info, i);
                    if (null != cell) {
                        container.addView(cell);
                    }
                } else {
                    DebugLog.debug(FullVMLauncherActivity.TAG, "No app info for shortcut: " + i);
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Rebuilding changes views, so the work is posted to the UI thread and this method can be
        // called from other threads.
        activity.runOnUiThread(new ShortcutRefresher(this));
    }

    public void releaseViews() {
        if (null != container) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (null != child) {
                    ImageView stamp = (ImageView) child.findViewById(R.id.app_icon);
                    if (null != stamp) {
                        stamp.setImageDrawable(null);
                    }
                }
            }
            container.setBackground(null);
            // With the container gone, later refreshShortcuts calls do nothing, since that method
            // checks for null first.
            container = null;
        }
    }
}
