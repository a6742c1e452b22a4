/*
 * Displays a video layer in a GLSurfaceView, drawn on demand by LayerRenderer, and maps touches
 * back into layer coordinates for the touch bypass. attachSurface wraps a SurfaceTexture in a
 * SurfaceTextureLayer, and each frame it signals is queued to the render thread. Four rotation
 * matrices, indexed 0 to 3, convert view-space rectangles and points into texture space. onPause
 * and surfaceDestroyed share the paused flag under lock: whichever runs first detaches the frame
 * listener and clears the layer, and attachSurface refuses while paused. onResume defers to a
 * posted runnable that waits for onRenderThreadReady.
 */
package mobi.lannevel.client.ui.opengl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.bypass.TouchEventBypass;
import mobi.lannevel.client.ui.PointTransform;
import mobi.lannevel.logging.DebugLog;

public class HypOpenglView extends GLSurfaceView implements
		SurfaceTexture.OnFrameAvailableListener, PointTransform, RenderThreadListener
{
	private int layerOrientation = 0;

	private int layerRotation;
	private RectF layerRect;

	TouchEventBypass inputHandler;

	/**
	 * Maps each rotation index 0–3 to a matrix from view space to texture space. Index 0 stays
	 * identity, and indexes 1–3 are rebuilt for each new surface size.
	 */
	private SparseArray textureMatrices = new SparseArray();

	private GlEventsListener eventsListener;

	LayerRenderer renderer;

	private Object rendererLock = new Object();

	/**
	 * Set by onRenderThreadReady under rendererLock; waitForRenderThread blocks until it is true.
	 * This class only ever sets it to true.
	 */
	private boolean rendererReady = false;

	boolean released;

	/**
	 * Guards paused, frameListenerSet and the layer swaps. It is also the monitor that
	 * unregisterFrameListener and pauseRenderer wait on.
	 */
	final Object lock = new java.lang.Object();

	boolean paused = false;

	boolean frameListenerSet = false;

	boolean unregistered;

	static final String TAG = HypOpenglView.class.getSimpleName();

	public HypOpenglView(Context context)
	{
		super(context);
		init();
	}

	public HypOpenglView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		textureMatrices.put(0, new Matrix());
		textureMatrices.put(1, new Matrix());
		textureMatrices.put(2, new Matrix());
		textureMatrices.put(3, new Matrix());

		this.inputHandler = InputHubManager.getInstance().getTouchBypass();

		// The touch bypass calls back into transform to convert view points into layer
		// coordinates.
		this.inputHandler.setCoordinateMapper(this);

		// Requests an OpenGL ES 2.0 context; this must come before setRenderer.
		this.setEGLContextClientVersion(2);

		setPreserveEGLContextOnPause(false);

		renderer = new LayerRenderer(this);
		this.setRenderer(renderer);

		this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

	}
	
	public void setEventsListener(GlEventsListener l)
	{
		eventsListener = l;
	}

	public void setTemporaryBitmapLayer(int res)
	{
		BitmapVideoLayer bitmapLayer = new BitmapVideoLayer(this.getResources(),
				res);

		renderer.setLayer(bitmapLayer);
	}

	public void setLayerOrientation(int orientation)
	{
		if (layerOrientation == orientation)
			return;

		// Stored even when no layer exists, so that attachSurface can apply it to the next layer.
		layerOrientation = orientation;

		VideoLayer lyr = renderer.getLayer();

		if (lyr != null)
		{
			lyr.setOrientation(orientation);
		}
	}

	public void setLayerTextureRotation(int rotation)
	{
		this.layerRotation = rotation;
		// Clearing the rect makes transform fall back to scaling across the whole layer.
		layerRect = null;

		VideoLayer lyr = renderer.getLayer();

		if (lyr == null)
			return;
	}

	/**
	 * Rotation must be 0–3, the only keys in textureMatrices. The rect is given in view space and
	 * is mapped into texture space before cropping.
	 */
	public void applyTextureLayout(int rotation, int left, int top, int right, int bottom)
	{
		this.layerRotation = rotation;
		layerRect = new RectF(left, top, right, bottom);

		VideoLayer lyr = renderer.getLayer();

		if (lyr != null)
		{
			RectF dst = mapRect(layerRotation, layerRect);

			lyr.setCropRect((int) dst.left, (int) dst.top, (int) dst.right,
					(int) dst.bottom);
		}
	}

	private void updateMatrices(int width, int height)
	{
		Matrix t;

		t = createRotationMatrix(1, width, height);
		textureMatrices.put(1, t);

		t = createRotationMatrix(2, width, height);
		textureMatrices.put(2, t);

		t = createRotationMatrix(3, width, height);
		textureMatrices.put(3, t);
	}

	/**
	 * Mode 1 maps (x, y) to (fbw − y, x), mode 2 to (fbw − x, fbh − y), and mode 3 to (y, fbh −
	 * x). For example, mode 1 with fbw 1080 sends (100, 200) to (880, 100). Any other mode gets
	 * identity.
	 */
	private static Matrix createRotationMatrix(int mode, int fbw, int fbh)
	{
		Matrix mat = null;

		if (mode == 1)
		{
			mat = createMatrix(		new PointF(0, 1),
									new PointF(-1, 0),
									new PointF(fbw, 0));
		}
		else if (mode == 2)
		{
			mat = createMatrix(		new PointF(-1, 0),
									new PointF(0, -1),
									new PointF(fbw, fbh));
		}
		else if (mode == 3)
		{
			mat = createMatrix(		new PointF(0, -1),
									new PointF(1, 0),
									new PointF(0, fbh));
		}
		else
			mat = new Matrix();

		return mat;
	}

	// The returned matrix is initialized by row
	private static Matrix createMatrix(PointF xAxis, PointF yAxis, PointF offset)
	{
		// Each axis vector forms a column: x' = xAxis.x·x + yAxis.x·y + offset.x, and y' is built
		// the same way from the .y parts.
		float[] values = new float[] {				xAxis.x,
									yAxis.x, offset.x,
									xAxis.y,
									yAxis.y, offset.y,
									0,		 0,		  1 };

		Matrix m = new Matrix();

		m.setValues(values);

		return m;
	}

	private RectF mapRect(int rotation, RectF layerRect)
	{
		Matrix mat = (Matrix) textureMatrices.get(rotation);

		RectF dst = new RectF();
		// mapRect stores the bounding box of the mapped corners. For example, with mode 1 and fbw
		// 1080, (0, 0, 100, 200) becomes (880, 0, 1080, 100).
		mat.mapRect(dst, layerRect);

		return dst;
	}

	/**
	 * Returns false when paused or when st is already attached at this size. Otherwise it installs
	 * a new SurfaceTextureLayer for st and returns true.
	 */
	public boolean attachSurface(final int width, final int height,
			final SurfaceTexture st)
	{

		synchronized (lock)
		{
			DebugLog.verbose(TAG, "create st Inside lock w=%d, h=%d, st=%s",
					width, height, st);

			if (paused)
			{
				DebugLog
						.verbose(TAG,
								"create st Inside lock, onPause called will bail out");

				frameListenerSet = false;
				return false;
			}

			VideoLayer lyr = renderer.getLayer();

			if (lyr != null)
			{
				// Same size and same SurfaceTexture: the frame listener is re-registered only if
				// it was dropped, and the layer is left in place.
				if (lyr.getWidth() == width && lyr.getHeight() == height && lyr instanceof SurfaceTextureLayer)
				{
					SurfaceTextureLayer videoLayer = (SurfaceTextureLayer) lyr;

					if (videoLayer.getSurfaceTexture() == st)
					{
						DebugLog.warn(TAG,
								"It seems the video layer is the same already");

						if (!frameListenerSet)
						{
							DebugLog
									.warn(TAG,
											"Will restablish onFrameListener");

							st.setOnFrameAvailableListener(this);

							st.updateTexImage();

							frameListenerSet = true;
						}
						else
							DebugLog.warn(TAG,
								"onFrameListener is already established");

						DebugLog
								.verbose(TAG,
										"Early return because we should be registered already");

						return false;
					}

				}

				// The matrices depend only on the surface size, so they are rebuilt only when it
				// changes or when no layer existed.
				if (lyr.getWidth() != width || lyr.getHeight() != height)
					// Dimensions changed
					updateMatrices(width, height);
			}
			else
				updateMatrices(width, height);

			inputHandler.setScreenSize(width, height);

			// Resets the rotation to 0 and clears layerRect before the new layer is built.
			setLayerTextureRotation(0);

			SurfaceTextureLayer nslyr = new SurfaceTextureLayer(width, height, st);
			nslyr.setOrientation(layerOrientation);

			if (layerRect != null)
			{
				RectF dst = mapRect(layerRotation, layerRect);

				nslyr.setCropRect((int) dst.left, (int) dst.top,
						(int) dst.right, (int) dst.bottom);
			}

			DebugLog
					.verbose(TAG, "create st Inside lock before setLayer()");

			renderer.setLayer(nslyr);

			st.setOnFrameAvailableListener(HypOpenglView.this);

			st.updateTexImage();

			frameListenerSet = true;

			DebugLog.verbose(TAG,
					"create st Inside lock exiting true");

		}

		return true;
	}

	@Override
	public void onFrameAvailable(SurfaceTexture surfaceTexture)
	{
		// queueEvent hands the frame to the GL render thread, whatever thread signalled it.
		this.queueEvent(new FrameAvailableRunnable(this, surfaceTexture));
	}

	/**
	 * Detaches the frame listener and removes the layer, so no further frames are queued for it.
	 */
	public void releaseSurface()
	{
		synchronized (lock)
		{
			frameListenerSet = false;

			VideoLayer lyr = renderer.getLayer();

			if (lyr != null && lyr instanceof SurfaceTextureLayer)
			{
				SurfaceTexture st = ((SurfaceTextureLayer) lyr).getSurfaceTexture();

				if (st != null)
					st.setOnFrameAvailableListener(null);
			}

			renderer.setLayer(null);

		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return inputHandler.handleTouchEvent(event);
	}

	/**
	 * Clamps the point into the view, then scales it into the crop rect or, failing that, the
	 * whole layer, and finally applies the rotation matrix. For example, in a 1000×2000 view with
	 * a 720×1280 layer at rotation 0, (500, 1000) becomes (360, 640).
	 */
	@Override
	public float[] transform(float surfaceX, float surfaceY, float[] dstPoints)
	{
		float pw, ph;

		pw = ph = 0;
		int width = getWidth();
		int height = getHeight();

		// A touch at or beyond an edge is held at the last pixel; for example, x = 1000 in a
		// 1000-wide view becomes 999.
		if (surfaceX < 0)
			surfaceX = 0;
		else if (surfaceX >= width)
			surfaceX = width - 1;

		if (surfaceY < 0)
			surfaceY = 0;
		else if (surfaceY >= height)
			surfaceY = height - 1;

		if (layerRect != null)
		{
			pw = layerRect.width();
			ph = layerRect.height();

			// For example, with rect left 100, width 720 and view width 1000, x = 500 maps to
			// 0.5·720 + 100 = 460.
			dstPoints[0] = (surfaceX / width) * pw + layerRect.left;
			dstPoints[1] = (surfaceY / height) * ph + layerRect.top;
		}
		else
		{
			VideoLayer lyr = renderer.getLayer();

			if (lyr != null)
			{
				// Quarter turns swap the layer's width and height as seen from the view.
				switch (this.layerRotation)
				{
				default:

					pw = lyr.getWidth();
					ph = lyr.getHeight();
					break;

				case 1:
				case 3:

					pw = lyr.getHeight();
					ph = lyr.getWidth();
					break;
				}
			}

			float x = surfaceX / width;
			float y = surfaceY / height;

			// Scale to the layer size
			dstPoints[0] = x * pw;
			dstPoints[1] = y * ph;
		}

		Matrix mat = (Matrix) textureMatrices.get(layerRotation);
		mat.mapPoints(dstPoints);

		return dstPoints;
	}

	/**
	 * The caller must hold lock. wait releases it so other threads can take it meanwhile, and the
	 * loop re-checks unregistered after spurious wake-ups or interrupts, which are only logged.
	 */
	private void unregisterFrameListener()
	{
		VideoLayer lyr = renderer.getLayer();

		if (lyr == null)
		{
			DebugLog
					.debug(TAG,
							"exiting unregister because lyr is null");
			return;
		}

		if (!(lyr instanceof SurfaceTextureLayer))
		{
			DebugLog
					.debug(TAG,
							"exiting unregister because lyr doesn't have st");
			return;
		}

		frameListenerSet = false;

		SurfaceTextureLayer videoLayer = (SurfaceTextureLayer) lyr;

		SurfaceTexture st = videoLayer.getSurfaceTexture();

		if (st != null)
			st.setOnFrameAvailableListener(null);

		DebugLog.debug(TAG, "Cancelled the onFrameListener");

		// Wait until the render thread has processed the queued event
		unregistered = false;
		this.queueEvent(new UnregisterFrameRunnable(this));

		while (!unregistered)
		{
			try
			{
				lock.wait();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		return;
	}

	/**
	 * Uses the same handshake as unregisterFrameListener: it queues ReleaseRendererRunnable and
	 * waits on lock until released is true. The caller must hold lock.
	 */
	private void pauseRenderer()
	{
		released = false;
		this.queueEvent(new ReleaseRendererRunnable(this));

		while (!released)
		{
			try
			{
				lock.wait();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Wakes a thread blocked in waitForRenderThread.
	 */
	@Override
	public void onRenderThreadReady(int width, int height)
	{
		DebugLog.debug(TAG, "Render Thread Ready w=%d, h=%d", width, height);

		synchronized (rendererLock)
		{
			rendererReady = true;

			this.rendererLock.notify();
		}

	}

	@Override
	public void onResume()
	{

		super.onResume();

		synchronized (lock)
		{
			paused = false;
		}

		// The rest of the resume runs in a later UI-thread message, after the GLSurfaceView resume
		// has returned.
		this.post(new PostedResumeRunnable(this));

	}

	/**
	 * Returns at once if the view was paused before this ran. Otherwise it blocks, holding lock,
	 * until the renderer is ready, then calls pauseRenderer and notifies the events listener.
	 */
	final void waitForRenderThread()
	{
		synchronized (lock)
		{
			if (paused)
			{
				DebugLog
						.debug(TAG,
								"postedOnResume() it seems onPause() was called too quickly");
				return;
			}

			DebugLog
					.verbose(TAG,
							"uiThread will wait until the render thread is ready");

			// Nested inside lock; onRenderThreadReady needs only rendererLock, so it can complete
			// while lock is held here.
			synchronized (rendererLock)
			{
				while (!rendererReady)
				{
					try
					{
						rendererLock.wait();
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}

			DebugLog.verbose(TAG,
					"uiThread says the render thread is ready");

			pauseRenderer();

			if (eventsListener != null )
				eventsListener.onRendererReady();
		}
	}

	/**
	 * Whichever of onPause and surfaceDestroyed runs first sets paused and tears down; the second
	 * only calls super.
	 */
	@Override
	public void onPause()
	{
		synchronized (lock)
		{
			if (paused)
			{
				DebugLog
						.verbose(TAG,
								"Inside onPause(), on Pause called is true because surfaceDestroyed");
				// already paused
			}
			else
			{
				DebugLog.verbose(TAG, "Inside onPause()");

				paused = true;

				unregisterFrameListener();
				releaseSurface();

				DebugLog.verbose(TAG, "After onPause()");
			}
		}

		super.onPause();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
		DebugLog.verbose(TAG, "surfaceChanged format=%d, w=%d, h=%d", format,
				width, height);

		super.surfaceChanged(holder, format, width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		DebugLog.verbose(TAG, "surfaceCreated");

		super.surfaceCreated(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		DebugLog.verbose(TAG, "surfaceDestroyed");

		// Same guard as onPause; the teardown finishes before super destroys the surface.
		synchronized (lock)
		{
			if (paused)
			{
				DebugLog
						.verbose(TAG,
								"Inside surfaceDestroyed(), on Pause called is true because onPause");
				// already paused
			}
			else
			{
				DebugLog
						.verbose(TAG, "Inside surfaceDestroyed()");

				paused = true;

				unregisterFrameListener();
				releaseSurface();

				DebugLog.verbose(TAG,
						"After surfaceDestroyed()");
			}
		}

		super.surfaceDestroyed(holder);
	}

	@Override
	protected void onAttachedToWindow()
	{
		DebugLog.verbose(TAG, "onAttachedToWindow");

		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		DebugLog.verbose(TAG, "onDetachedFromWindow");

		super.onDetachedFromWindow();
	}

}
