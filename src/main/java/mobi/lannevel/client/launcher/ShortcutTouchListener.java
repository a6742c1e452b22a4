/*
 * Routes each touch on a shortcut cell through a GestureDetector with long press enabled, and
 * records the touched view first so the gesture callbacks act on it. When the detector does not
 * consume an up or cancel, the cell's dimming is undone here.
 */
package mobi.lannevel.client.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ShortcutTouchListener implements View.OnTouchListener {

    final FullVMLauncherActivity activity;

    protected GestureDetector gestureDetector;
    public View                touchedView;
    protected boolean          pressed;

    public ShortcutTouchListener(FullVMLauncherActivity activity) {
        this.activity = activity;
        pressed = false;
        gestureDetector = new GestureDetector(activity, new ShortcutGestureListener(this));
        gestureDetector.setIsLongpressEnabled(true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        touchedView = v;
        if (!gestureDetector.onTouchEvent(motionEvent)) {
            switch (motionEvent.getActionMasked()) {

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                DebugLog.debug(FullVMLauncherActivity.TAG, "We are now back up or canceled");
                if (pressed) {
                    touchedView.setAlpha(1.0f);
                    pressed = false;
                }
                break;
            }
        }
        // Always consuming the event keeps later events of the gesture coming to this cell, so the
        // detector receives the whole gesture.
        return true;
    }
}
