package mobi.lannevel.client.the_informant.endpoints.user_experience;

public enum LauncherState {
	UNKNOWN, OPEN, CLOSED
}
