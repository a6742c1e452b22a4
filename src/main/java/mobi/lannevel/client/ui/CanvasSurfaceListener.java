/*
 * Passes texture-surface and dormancy events on to the canvas activity. Surface creation and
 * destruction are queued onto the GL view's event queue so that the surface is attached and
 * released there. The keep-screen-on change goes to the UI thread.
 */
package mobi.lannevel.client.ui;

import android.graphics.SurfaceTexture;

import mobi.lannevel.client.channel.SurfaceListener;
import mobi.lannevel.logging.DebugLog;

class CanvasSurfaceListener implements SurfaceListener {

    final SpiceCanvasActivity activity;

    CanvasSurfaceListener(SpiceCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceDestroyed(SurfaceTexture surfaceTexture) {
        DebugLog.debug(activity.tag, "onTextureSurfaceDestroyed");
        activity.glView.queueEvent(new SurfaceDestroyedRunnable(this));
    }

    @Override
    public void onSurfaceAvailable(int width, int height, SurfaceTexture surfaceTexture) {
        DebugLog.debug(activity.tag, "onTextureSurfaceCreated w=%d, h=%d, st=%s", width, height, surfaceTexture);
        // A null texture is only logged and nothing is queued, so the GL view is left without a
        // surface.
        if (surfaceTexture == null) {
            DebugLog.error(activity.tag,"null SurfaceTexture !!");
        } else {
            activity.glView.queueEvent(new SurfaceCreatedRunnable(this, width, height, surfaceTexture));
        }
    }

    @Override
    public void onDormantChanged(boolean keepScreenOn) {
        DebugLog.debug(activity.tag, "onKeepScreenOn=%b", keepScreenOn);
        activity.runOnUiThread(new ScreenSaverRunnable(this, keepScreenOn));
    }
}
