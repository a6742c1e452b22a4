package mobi.lannevel.client.ui.opengl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * The layer of the video decoder's SurfaceTexture. It is made on the render
 * thread, and attaches the SurfaceTexture to a texture of that thread's context.
 */
public class SurfaceTextureLayer extends VideoLayer
{
	private final SurfaceTexture surfaceTexture;

	public SurfaceTextureLayer(int width, int height, SurfaceTexture st)
	{
		super(width, height);

		this.surfaceTexture = st;

		reloadTexture();
	}

	public SurfaceTexture getSurfaceTexture()
	{
		return surfaceTexture;
	}

	@Override
	protected void reloadTexture()
	{
		int[] names = new int[1];
		GLES20.glGenTextures(1, names, 0);

		// The decoder's SurfaceTexture comes with a placeholder texture name
		detach();
		surfaceTexture.attachToGLContext(names[0]);

		this.texture = names[0];
	}

	/**
	 * Lets go of the texture of the current context, before that context goes
	 * away. A SurfaceTexture let go of before fails here, and stays so.
	 */
	void detach()
	{
		try
		{
			surfaceTexture.detachFromGLContext();
		}
		catch (RuntimeException e)
		{
			// already detached
		}
	}

	@Override
	int getTextureTarget()
	{
		return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
	}

	@Override
	protected void loadTextureTransform(float[] m)
	{
		surfaceTexture.getTransformMatrix(m);
	}
}
