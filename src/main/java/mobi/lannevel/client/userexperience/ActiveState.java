package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEndpoint;
import mobi.lannevel.logging.DebugLog;

/**
 * User device client activity state.
 *
 */
public final class ActiveState extends BaseState {
    private static ActiveState       instance = null;

    private final static String TAG = ActiveState.class.getSimpleName();

    public synchronized static void initialize() {
        DebugLog.debug(TAG, "initializing");

        // Drop out and then crash if we were already initialized
        if (instance != null) {
            throw new RuntimeException("Attempt to initialize state object multiple times");
        }

        // Create the singleton instance
        instance = new ActiveState();
    }

    /**
     * Get an instance of the client active state.
     */
    public static ActiveState getInstance() {
        if (instance == null) {
            throw new RuntimeException("State isn't initialized yet");
        }

        return instance;
    }

    /*
     * Private constructor; use initialize() and getInstance().
     */
    private ActiveState() {
    }

    /**
     * Cancel currently happening connection.
     *
     * @param userNotice
     *                 reason why cancelling
     */
    @Override
    public void onCancel(DisconnectReason userNotice) {
        DebugLog.debug(TAG, "Cancel stimulus received");

        // Notify the UI that we've cancelled
        UiController.getInstance().showAccountHome(userNotice);
        UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
        NetworkState.getInstance().disconnect();
    }

    /**
     * Disconnect stimulus received.
     * 
     * @param userNotice 
     *        reason for disconnect 
     */
    @Override
    public void onDisconnect(DisconnectReason userNotice) {
        DebugLog.debug(TAG, "Disconnect stimulus received");

        // Notify the UI that we've disconnected
        UiController.getInstance().showAccountHome(userNotice);
        UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
        NetworkState.getInstance().disconnect();
    }

    @Override
    public void onRequestPermissions(String targetPermission) {
        DebugLog.debug(TAG, "Request permissions stimulus received");

        // Ask the UI to request the permission
        UiController.getInstance().requestPermission(targetPermission);
    }

    @Override
    public void onDisplayReport() {
        DebugLog.verbose(TAG, "Display report stimulus received");

        // Switch to the display match state and check the virtual display
        // configuration
        UserExperienceStateMachine.getInstance().setState(DisplayMatchState.getInstance());
        DisplayConfigurationEndpoint.getInstance().checkVirtualDisplayConfigurationMatch();
    }
}
