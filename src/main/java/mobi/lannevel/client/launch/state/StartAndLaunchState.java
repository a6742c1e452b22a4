package mobi.lannevel.client.launch.state;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;

/**
 * This is the default state. A launch or notification received here starts a
 * "Start & Launch": the machine starts listening for callbacks and moves to
 * Connected state, or to Disconnected state after disconnecting when the
 * launch targets a different account.
 */
public final class StartAndLaunchState extends LaunchState {

    private static StartAndLaunchState instance;
    private static final String TAG = StartAndLaunchState.class.getSimpleName();

    public static synchronized void initialize(LaunchStateMachine machine) {
        DebugLog.debug(TAG, "initializing");

        if (instance != null) {
            throw new RuntimeException(
                    "Attempt to initialize state object multiple times");
        }

        instance = new StartAndLaunchState(machine);
    }

    public static StartAndLaunchState getInstance() {
        if (instance == null) {
            throw new RuntimeException("State isn't initialized yet");
        }

        return instance;
    }

    protected StartAndLaunchState(LaunchStateMachine machine) {
        super(machine);
    }

    @Override
    public void onStartAndLaunch() {
        DebugLog.debug(TAG, "Start and launch stimulus received");
        machine.setState(ConnectedState.getInstance());
        machine.registerListener();

        if (DCClientApplication.isInitialized()) {
            UserExperienceStateMachine.getInstance().onLaunch();
        } else {
            UserExperienceStateMachine.getInstance().onDisplayReady();
        }
    }

    @Override
    public void onStartInDifferentAccount() {
        DebugLog.debug(TAG, "Start in different account stimulus received");
        machine.setState(DisconnectedState.getInstance());
        UserExperienceStateMachine.getInstance()
                .disconnectWithNotice(DisconnectReason.USER_DISCONNECT);
        machine.registerListener();
    }
}
