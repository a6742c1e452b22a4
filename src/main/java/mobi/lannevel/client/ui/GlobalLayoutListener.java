/*
 * Called after each global layout pass of the view tree; it logs the call and asks the canvas
 * activity to recheck the soft keyboard's size.
 */
package mobi.lannevel.client.ui;

import android.util.Log;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SpiceCanvasActivity activity;

    GlobalLayoutListener(SpiceCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Log.d(activity.tag, "onGlobalLayout()");
        activity.checkSoftKeyboardSize();
    }
}
