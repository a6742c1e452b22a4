/*
 * Forwards input-bypass events to the canvas activity on the UI thread: pending text makes sure an
 * input view exists, and clearing hides the soft keyboard.
 */
package mobi.lannevel.client.ui;

import android.os.Handler;
import android.os.Looper;

import mobi.lannevel.client.the_informant.endpoints.ime_bypass.ImeBypassListener;

class InformantListener implements ImeBypassListener {

    final SpiceCanvasActivity activity;
    InformantListener(SpiceCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextPending(int imeOptions) {
        // On the main thread runOnUiThread would run at once, so a Handler post delays
        // ensureInputView until the current message is done.
        if ( Looper.myLooper() == Looper.getMainLooper() ) {
            //already on UI thread
            new Handler(Looper.getMainLooper()).post(new IntEventPostRunnable(this, imeOptions));
        } else {
            activity.runOnUiThread(new IntEventUiRunnable(this, imeOptions));
        }
    }


    @Override
    public void onCleared() {
        activity.runOnUiThread(new DisconnectRunnable(this));
    }
}
