package mobi.lannevel.client.ui.opengl;

class PostedResumeRunnable implements Runnable
{
	final HypOpenglView view;

	PostedResumeRunnable(HypOpenglView view)
	{
		this.view = view;
	}

	@Override
	public void run()
	{
		view.waitForRenderThread();
	}
}
