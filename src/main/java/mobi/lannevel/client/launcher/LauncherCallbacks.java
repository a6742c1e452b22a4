package mobi.lannevel.client.launcher;

/**
 * Callbacks from the launcher fragment to its parent activity.
 */
public interface LauncherCallbacks {

	public void launchApp(final String launchKey);

	boolean canAddShortcuts();

    void addShortcut(String launchKey);

    void onGridPressed();
}
