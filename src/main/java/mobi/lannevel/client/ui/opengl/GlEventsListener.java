package mobi.lannevel.client.ui.opengl;

/**
 * Told by {@link HypOpenglView} once its render thread is ready to draw.
 */
public interface GlEventsListener
{
	public void onRendererReady();
}
