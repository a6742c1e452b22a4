/*
 * Stand-in for the support library's ViewPager (android.support.v4.view.ViewPager): shows the page of its
 * adapter (au) at the current item, one page at a time, moves to the next or previous page on a sideways
 * fling over it or on setCurrentItem, and tells its listener which page it selected.
 */
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.b.au;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private au adapter;
    private int currentItem;
    private int shownItem;
    private Object shownPage;
    private OnPageChangeListener listener;
    private final GestureDetector flingDetector;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingDetector = new GestureDetector(context, new FlingListener());
    }

    public void setAdapter(au adapter) {
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        });
        populate();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        if (adapter != null) {
            populate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void populate() {
        int count = adapter.b();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (shownPage != null && (shownItem != currentItem || count == 0)) {
            adapter.b(this, shownItem, shownPage);
            shownPage = null;
        }
        if (shownPage == null && count > 0) {
            shownItem = currentItem;
            shownPage = adapter.instantiateItem(this, shownItem);
            if (listener != null) {
                listener.onPageSelected(shownItem);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        return true;
    }

    private class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
            }
            return true;
        }
    }
}
