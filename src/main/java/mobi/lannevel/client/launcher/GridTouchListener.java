/*
 * Passes every grid touch to the fragment's gesture detector. When the detector doesn't consume an
 * up or a cancel, the dimmed selection is cleared and the event counts as handled.
 */
package mobi.lannevel.client.launcher;

import android.view.MotionEvent;
import android.view.View;

class GridTouchListener implements View.OnTouchListener {

	final AppGridFragment fragment;
	
	GridTouchListener(AppGridFragment frag) {
		this.fragment = frag;
	}	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean done = true;
		// Let the Gesture detector inspect all events.
		if (!this.fragment.gestureDetector.onTouchEvent(event)) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.fragment.clearSelection();
				break;
				
			default:
				// Other events the detector leaves unconsumed return false, so the grid handles
				// them itself.
				done = false;
			}
		}

		return done;
	}
}
