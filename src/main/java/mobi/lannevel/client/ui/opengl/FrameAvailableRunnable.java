package mobi.lannevel.client.ui.opengl;

import android.graphics.SurfaceTexture;

class FrameAvailableRunnable implements Runnable
{
	final HypOpenglView view;

	final SurfaceTexture surfaceTexture;

	FrameAvailableRunnable(HypOpenglView view, SurfaceTexture surfaceTexture)
	{
		this.view = view;
		this.surfaceTexture = surfaceTexture;
	}

	@Override
	public void run()
	{
		surfaceTexture.updateTexImage();
		view.requestRender();
	}
}
