package mobi.lannevel.client.ui.opengl;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the current {@link VideoLayer} over the whole surface, and tells its
 * listener when the render thread has a surface.
 */
public class LayerRenderer implements GLSurfaceView.Renderer
{
	private static final String VERTEX_SHADER =
			"uniform mat4 uPosition;\n"
			+ "uniform mat4 uTexture;\n"
			+ "attribute vec4 aPosition;\n"
			+ "attribute vec4 aCoord;\n"
			+ "varying vec2 vCoord;\n"
			+ "void main() {\n"
			+ "  gl_Position = uPosition * aPosition;\n"
			+ "  vCoord = (uTexture * aCoord).xy;\n"
			+ "}\n";

	private static final String FRAGMENT_SHADER =
			"%s"
			+ "precision mediump float;\n"
			+ "uniform %s sTexture;\n"
			+ "varying vec2 vCoord;\n"
			+ "void main() {\n"
			+ "  gl_FragColor = texture2D(sTexture, vCoord);\n"
			+ "}\n";

	// x, y, s, t of a strip of two triangles over the surface
	private static final float[] QUAD = {
			-1, -1, 0, 0,
			1, -1, 1, 0,
			-1, 1, 0, 1,
			1, 1, 1, 1 };

	private final RenderThreadListener listener;

	private volatile VideoLayer layer;

	private final FloatBuffer quad;

	private final float[] positionMatrix = new float[16];

	private final float[] textureMatrix = new float[16];

	private int program2d;

	private int programExternal;

	public LayerRenderer(RenderThreadListener listener)
	{
		this.listener = listener;

		quad = ByteBuffer.allocateDirect(QUAD.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		quad.put(QUAD);
	}

	public VideoLayer getLayer()
	{
		return layer;
	}

	public void setLayer(VideoLayer layer)
	{
		this.layer = layer;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		program2d = createProgram("", "sampler2D");
		programExternal = createProgram(
				"#extension GL_OES_EGL_image_external : require\n",
				"samplerExternalOES");

		// The textures of an earlier context are gone
		VideoLayer lyr = layer;

		if (lyr != null)
			lyr.reloadTexture();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		GLES20.glViewport(0, 0, width, height);

		listener.onRenderThreadReady(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		GLES20.glClearColor(0, 0, 0, 1);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		VideoLayer lyr = layer;

		if (lyr == null)
			return;

		int target = lyr.getTextureTarget();
		int program = target == GLES20.GL_TEXTURE_2D ? program2d : programExternal;

		GLES20.glUseProgram(program);

		lyr.getPositionMatrix(positionMatrix);
		lyr.getTextureMatrix(textureMatrix);
		GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uPosition"),
				1, false, positionMatrix, 0);
		GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexture"),
				1, false, textureMatrix, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(target, lyr.texture);

		int position = GLES20.glGetAttribLocation(program, "aPosition");
		int coord = GLES20.glGetAttribLocation(program, "aCoord");

		quad.position(0);
		GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
		GLES20.glEnableVertexAttribArray(position);

		quad.position(2);
		GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
		GLES20.glEnableVertexAttribArray(coord);

		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	private static int createProgram(String extension, String sampler)
	{
		int program = GLES20.glCreateProgram();

		GLES20.glAttachShader(program,
				compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
		GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER,
				String.format(FRAGMENT_SHADER, extension, sampler)));
		GLES20.glLinkProgram(program);

		return program;
	}

	private static int compileShader(int type, String source)
	{
		int shader = GLES20.glCreateShader(type);

		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);

		return shader;
	}
}
