package mobi.lannevel.client.widget;

import android.widget.ListView;

/**
 * Asked by a {@link SwipeDismissTouchListener} whether a row may be swiped away, and told of the rows that were.
 */
public interface SwipeDismissCallback {

    boolean canDismiss(int position);

    /**
     * @param reverseSortedPositions the positions of the dismissed rows, highest first
     */
    void onDismiss(ListView listView, int[] reverseSortedPositions);
}
