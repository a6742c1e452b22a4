/*
 * Runs on the UI thread to switch the window's keep-screen-on flag, so the screen stays awake
 * while keepScreenOn is true and may sleep again when it is false.
 */
package mobi.lannevel.client.ui;

import android.view.Window;
import android.view.WindowManager;

import mobi.lannevel.logging.DebugLog;

class ScreenSaverRunnable implements Runnable {

    final CanvasSurfaceListener host;
    final boolean keepScreenOn;


    ScreenSaverRunnable(CanvasSurfaceListener host, boolean keepScreenOn) {
        this.host = host;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public void run() {
        if (keepScreenOn) {
            DebugLog.debug(host.activity.tag, "Disabling screen saver");
            Window window = host.activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Only this one bit is set or cleared and other window flags stay as they were;
            // setAttributes then applies the changed params.
            params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(params);
        } else {
            DebugLog.debug(host.activity.tag, "Enabling screen saver");
            Window window = host.activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(params);
        }
    }
}
