package mobi.lannevel.client.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ViewUtils {

    /**
     * Releases the drawables of a view and, for a view group, of all its descendants.
     */
    public static void releaseViews(View view) {
        if (view != null) {
            try {
                // If this is a ViewGroup then descend its tree of children and
                // recurse on them
                ViewGroup viewgroup = (ViewGroup) view;
                int count = viewgroup.getChildCount();
                for (int a = 0; a < count; a++) {
                    releaseViews(viewgroup.getChildAt(a));
                }
            } catch (Exception e) {
            }
            // Now release this view
            releaseView(view);
        }
    }

    private static void releaseView(View view) {
        try {
            view.setBackground(null);
        } catch (Exception e) {
        }
        try {
            // Only ImageViews have images, so try to release those
            ImageView iv = (ImageView) view;
            iv.setImageDrawable(null);
            iv.setBackground(null);
        } catch (Exception e) {
        }
    }

}
