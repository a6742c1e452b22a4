/*
 * Runs on the GL view's event queue to attach a newly available texture surface at its size. It
 * requests a frame only when attachSurface returns true; on false nothing is rendered.
 */
package mobi.lannevel.client.ui;

import android.graphics.SurfaceTexture;

class SurfaceCreatedRunnable implements Runnable {
    final CanvasSurfaceListener host;
    final int width;
    final int height;
    final SurfaceTexture surfaceTexture;

    SurfaceCreatedRunnable(CanvasSurfaceListener host, int width, int height, SurfaceTexture surfaceTexture) {
        this.host = host;
        this.width = width;
        this.height = height;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {

        if ( host.activity.glView.attachSurface(width, height, surfaceTexture) ) {
            host.activity.glView.requestRender();
        }
    }
}
