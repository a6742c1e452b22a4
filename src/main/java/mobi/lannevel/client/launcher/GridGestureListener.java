/*
 * Turns gestures on one grid page into fragment actions. A press notifies the callbacks and dims
 * the touched cell, a tap launches the app, a long press opens the popup menu, and a fling clears
 * the dimming.
 */
package mobi.lannevel.client.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import mobi.lannevel.logging.DebugLog;

class GridGestureListener extends GestureDetector.SimpleOnGestureListener {

	final AppGridFragment fragment;
	final GridView gridView;

	GridGestureListener(AppGridFragment frag, GridView gridView) {
		this.fragment = frag;
		this.gridView = gridView;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		this.fragment.clearSelection();
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		final int position = this.gridView.pointToPosition((int) e.getX(), (int) e.getY());
		final View item = this.fragment.getItemView(this.gridView, position);
		if (item != null) {
			// pointToPosition gives an index on the page, so pageOffset is added to reach the
			// provider's absolute index; the third cell (2) on a page starting at 24 is app 26.
			this.fragment.showPopupMenu(item, position + this.fragment.pageOffset);
		}
		this.fragment.clearSelection();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// The callbacks are told of every press, even one on empty space.
		fragment.callbacks.onGridPressed();
		// dim the pressed item
		final int position = this.gridView.pointToPosition((int) e.getX(),  (int) e.getY());
		final View item = this.fragment.getItemView(this.gridView, position);
		this.fragment.setSelectedView(item);
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {		
		int position = this.gridView.pointToPosition((int) e.getX(),  (int) e.getY());
		// A tap on empty space finds no item view and launches nothing.
		if (this.fragment.getItemView(this.gridView, position) != null)
		{
			this.fragment.clearSelection();
			if (!this.fragment.launchApp(this.fragment.pageOffset + position)) {
				DebugLog.error(AppGridFragment.TAG, "Launching error: firstImage=%d, position=%d, ",
					this.fragment.pageOffset,position);
			}
		}
		return true;
	}
}
