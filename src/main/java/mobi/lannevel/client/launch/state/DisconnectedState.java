package mobi.lannevel.client.launch.state;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;

/**
 * Entered when a Start & Launch targets an account other than the selected
 * one. On the Disconnected stimulus the machine moves to Connected state and
 * the launch is started. The Cancel stimulus stops listening for callbacks and
 * returns the machine to the StartAndLaunch state.
 */
public final class DisconnectedState extends LaunchState {

    private static DisconnectedState instance;
    private static final String TAG = DisconnectedState.class.getSimpleName();

    public static synchronized void initialize(LaunchStateMachine machine) {
        DebugLog.debug(TAG, "initializing");

        if (instance != null) {
            throw new RuntimeException(
                    "Attempt to initialize state object multiple times");
        }

        instance = new DisconnectedState(machine);
    }

    public static DisconnectedState getInstance() {
        if (instance == null) {
            throw new RuntimeException("State isn't initialized yet");
        }

        return instance;
    }

    protected DisconnectedState(LaunchStateMachine machine) {
        super(machine);
    }

    @Override
    public void onDisconnected() {
        DebugLog.debug(TAG, "Disconnected stimulus received");
        machine.setState(ConnectedState.getInstance());

        if (DCClientApplication.isInitialized()) {
            UserExperienceStateMachine.getInstance().onLaunch();
        } else {
            UserExperienceStateMachine.getInstance().onDisplayReady();
        }
    }

    @Override
    public void onStartInDifferentAccount() {
        DebugLog.debug(TAG, "Start in different account stimulus received");
        machine.setState(getInstance());
        NetworkState.getInstance().restartConnection();
    }

    @Override
    public void onCancel() {
        DebugLog.debug(TAG, "Cancel stimulus received");
        machine.setState(StartAndLaunchState.getInstance());
        machine.unregisterListener();
    }
}
