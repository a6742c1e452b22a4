package mobi.lannevel.client.ui.opengl;

/**
 * Run on the render thread: tells the waiting UI thread that the render
 * thread has handled every event queued before it.
 */
class ReleaseRendererRunnable implements Runnable
{
	final HypOpenglView view;

	ReleaseRendererRunnable(HypOpenglView view)
	{
		this.view = view;
	}

	@Override
	public void run()
	{
		synchronized (view.lock)
		{
			view.released = true;
			view.lock.notifyAll();
		}
	}
}
