package mobi.lannevel.client.ui.opengl;

/**
 * Told by the {@link LayerRenderer} once the render thread has a surface of the given size.
 */
public interface RenderThreadListener
{
	public void onRenderThreadReady(int width, int height);
}
