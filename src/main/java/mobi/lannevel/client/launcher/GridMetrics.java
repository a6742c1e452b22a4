/*
 * Computes the launcher grid's row and column counts and one cell size in pixels, from resource
 * values and the activity's display, once in the constructor. Orientation comes from comparing the
 * default display's width and height, and the longer side gets one more slot. That slot is either
 * a real extra row or column, or only extra room in the cell-size divisor. All fields are fixed
 * after construction and only read through getters.
 */
package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hypori.vphone.R;

public class GridMetrics {
    private int rows;
    private int columns;
    private int cellWidth;
    private int cellHeight;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean landscape;

    public GridMetrics(Activity activity) {
        this(activity, false);
    }

    /**
     * With extraPages true the added slot shows up in getRows or getColumns; with it false it only
     * shrinks cells through extraRow or extraCol.
     */
    public GridMetrics(Activity activity, boolean extraPages) {
        Resources r = activity.getResources();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        rows = r.getInteger(R.integer.grid_num_rows);
        columns = r.getInteger(R.integer.grid_num_cols);

        int extraRow = 0;
        int extraCol = 0;

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // Landscape only when strictly wider than tall, so a square display is treated as portrait
        // and gets the extra row.
        if (display.getWidth() > display.getHeight()) {
            if (extraPages) {
                columns++;
            } else {
                extraCol++;
            }
            landscape = true;
        } else {
            if (extraPages) {
                rows++;
            } else {
                extraRow++;
            }
            landscape = false;
        }

        int titleHeight = r.getDimensionPixelSize(R.dimen.app_title_height);

        int titlePadding = r.getDimensionPixelSize(R.dimen.app_title_padding);
        int titleBarHeight = r.getDimensionPixelSize(R.dimen.title_bar_height);
        horizontalSpacing = r.getDimensionPixelSize(R.dimen.image_grid_hspacing);
        verticalSpacing = r.getDimensionPixelSize(R.dimen.image_grid_vspacing);

        int heightExtras = 0;

        heightExtras += r.getDimensionPixelSize(R.dimen.slider_h);
        heightExtras += titleHeight + titlePadding * 2;
        heightExtras += titleBarHeight * 2;
        // One vertical spacing per row plus two, e.g. 4 rows at 10 px reserve 60 px; rows here
        // already includes a row added for extraPages.
        heightExtras += (rows + 2) * verticalSpacing;

        int gridHeight = dm.heightPixels - heightExtras;

        // A fixed 60 pixels of width are kept out before dividing, and integer division drops the
        // remainder, e.g. (1080 - 60) / 5 = 204.
        cellWidth = (dm.widthPixels - 60) / (columns + extraCol);

        // Uses the height left after the extras above, e.g. 1500 px over 4 rows plus extraRow 1
        // gives 300.
        cellHeight = gridHeight / (rows + extraRow);
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public boolean isLandscape() {
        return landscape;
    }
}
