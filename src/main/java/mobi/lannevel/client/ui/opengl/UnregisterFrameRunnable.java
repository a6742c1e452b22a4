package mobi.lannevel.client.ui.opengl;

/**
 * Run on the render thread once the frame listener is gone: the SurfaceTexture
 * lets go of the texture of the context that is about to go away, and the
 * waiting UI thread goes on.
 */
class UnregisterFrameRunnable implements Runnable
{
	final HypOpenglView view;

	UnregisterFrameRunnable(HypOpenglView view)
	{
		this.view = view;
	}

	@Override
	public void run()
	{
		VideoLayer lyr = view.renderer.getLayer();

		if (lyr instanceof SurfaceTextureLayer)
			((SurfaceTextureLayer) lyr).detach();

		synchronized (view.lock)
		{
			view.unregistered = true;
			view.lock.notifyAll();
		}
	}
}
