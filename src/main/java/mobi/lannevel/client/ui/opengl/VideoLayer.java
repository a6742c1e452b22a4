package mobi.lannevel.client.ui.opengl;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * A texture that the {@link LayerRenderer} draws over the whole view, turned
 * by the layer's orientation and cut to its crop rectangle.
 */
public abstract class VideoLayer
{
	protected int width;

	protected int height;

	protected int texture;

	private int orientation;

	private Rect cropRect;

	public VideoLayer(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	/**
	 * Makes the texture again in the current GL context.
	 */
	protected abstract void reloadTexture();

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/**
	 * @param orientation degrees the layer is turned by, clockwise
	 */
	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}

	/**
	 * The part of the texture that is drawn, in texture pixels.
	 */
	public void setCropRect(int left, int top, int right, int bottom)
	{
		cropRect = new Rect(left, top, right, bottom);
	}

	int getTextureTarget()
	{
		return GLES20.GL_TEXTURE_2D;
	}

	/**
	 * Maps texture coordinates with their origin at the bottom left of the
	 * image onto the texture. Rows uploaded from a bitmap start at the top.
	 */
	protected void loadTextureTransform(float[] m)
	{
		Matrix.setIdentityM(m, 0);
		Matrix.translateM(m, 0, 0, 1, 0);
		Matrix.scaleM(m, 0, 1, -1, 1);
	}

	final void getTextureMatrix(float[] m)
	{
		loadTextureTransform(m);

		Rect crop = cropRect;

		if (crop != null && width > 0 && height > 0)
		{
			Matrix.translateM(m, 0, (float) crop.left / width,
					(float) (height - crop.bottom) / height, 0);
			Matrix.scaleM(m, 0, (float) crop.width() / width,
					(float) crop.height() / height, 1);
		}
	}

	final void getPositionMatrix(float[] m)
	{
		Matrix.setRotateM(m, 0, -orientation, 0, 0, 1);
	}
}
