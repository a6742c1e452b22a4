/*
 * Runs on the GL view's event queue to release the surface, then requests a render.
 */
package mobi.lannevel.client.ui;

class SurfaceDestroyedRunnable implements Runnable {

    final CanvasSurfaceListener host;


    SurfaceDestroyedRunnable(CanvasSurfaceListener host) {
        this.host = host;

    }
    @Override
    public void run() {
        host.activity.glView.releaseSurface();
        host.activity.glView.requestRender();
    }
}
