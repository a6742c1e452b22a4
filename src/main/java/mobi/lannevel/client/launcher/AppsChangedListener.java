package mobi.lannevel.client.launcher;

/**
 * Listeners for application presence changes.
 */
public interface AppsChangedListener {

	public void onAppsChanged();
}
