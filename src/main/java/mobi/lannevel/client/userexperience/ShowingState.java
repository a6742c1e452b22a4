package mobi.lannevel.client.userexperience;

import android.content.ComponentName;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

/**
 * User experience client machine state.
 *
 */
public final class ShowingState extends BaseState {
	private static ShowingState      instance = null;

	private final static String TAG = ShowingState.class.getSimpleName();

	public synchronized static void initialize() {
		DebugLog.debug(TAG, "initializing");

		// Drop out and then crash if we were already initialized
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		// Create the singleton instance
		instance = new ShowingState();
	}

	/**
	 * Get an instance of the show state.
	 * 
	 * @return          show state instance
	 */
	public static ShowingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		}

		return instance;
	}

	/*
	 * Private constructor; use initialize() and getInstance().
	 */
	private ShowingState() {
	}

	@Override
	public void onCancel(DisconnectReason userNotice) {
		DebugLog.debug(TAG, "Cancel stimulus received");

		// Notify the UI that we've cancelled
		UiController.getInstance().showAccountHome(userNotice);
		UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
		NetworkState.getInstance().disconnect();
	}

	@Override
	public void onDisconnect(DisconnectReason userNotice) {
		DebugLog.debug(TAG, "Disconnect stimulus received");

		// Notify the UI that we've disconnected
		UiController.getInstance().showAccountHome(userNotice);
		UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
		NetworkState.getInstance().disconnect();
	}

	@Override
	public void onVisualChange(ComponentName cn, boolean isHomeVisible, boolean isSurprise) {
		DebugLog.debug(TAG, "Visual Change stimulus received");

		UserExperienceStateMachine.getInstance().setState(LaunchState.getInstance());
		UiController.getInstance().onVisualUpdate(isHomeVisible, isSurprise, cn);

		UserExperienceStateMachine.getInstance().notifyStarted();
	}

	@Override
	public void onRequestPermissions(String targetPermission) {
		DebugLog.debug(TAG, "Request permissions stimulus received");
		UiController.getInstance().requestPermission(targetPermission);
	}
}
