package mobi.lannevel.client.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lets the user swipe a row of a list sideways to dismiss it: a row dragged past half the list's width, or
 * flung sideways, is handed to the callback. Swiping waits while the list scrolls.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener, AbsListView.OnScrollListener {

    private final ListView listView;
    private final SwipeDismissCallback callback;
    private final int slop;
    private final int minFlingVelocity;
    private boolean paused;
    private boolean swiping;
    private float downX;
    private int downPosition;
    private View downView;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(ListView listView, SwipeDismissCallback callback) {
        this.listView = listView;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        slop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public AbsListView.OnScrollListener getScrollListener() {
        return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        paused = scrollState == SCROLL_STATE_TOUCH_SCROLL;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downView = null;
            downPosition = listView.pointToPosition((int) event.getX(), (int) event.getY());
            if (!paused && downPosition != ListView.INVALID_POSITION && callback.canDismiss(downPosition)) {
                downView = listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
                downX = event.getRawX();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
            }
            return false;

        case MotionEvent.ACTION_MOVE:
            if (downView == null) {
                return false;
            }
            velocityTracker.addMovement(event);
            float deltaX = event.getRawX() - downX;
            if (!swiping && Math.abs(deltaX) > slop) {
                swiping = true;
                listView.requestDisallowInterceptTouchEvent(true);
                // the list gives up the touch as a click or scroll
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                listView.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (swiping) {
                downView.setTranslationX(deltaX);
            }
            return swiping;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (downView == null) {
                return false;
            }
            boolean wasSwiping = swiping;
            boolean dismiss = false;
            if (swiping && event.getActionMasked() == MotionEvent.ACTION_UP) {
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float dragX = event.getRawX() - downX;
                dismiss = Math.abs(dragX) > listView.getWidth() / 2
                        || (Math.abs(velocityX) >= minFlingVelocity && Math.signum(velocityX) == Math.signum(dragX));
            }
            downView.setTranslationX(0);
            velocityTracker.recycle();
            velocityTracker = null;
            downView = null;
            swiping = false;
            if (dismiss) {
                callback.onDismiss(listView, new int[] { downPosition });
            }
            return wasSwiping;
        }
        return false;
    }
}
