package mobi.lannevel.client.the_informant.endpoints.user_experience;

public interface LauncherStateListener {
	public void onLauncherOpened();

	public void onLauncherClosed();
}
