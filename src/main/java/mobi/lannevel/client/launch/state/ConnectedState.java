package mobi.lannevel.client.launch.state;

import mobi.lannevel.logging.DebugLog;

/**
 * Entered once a Start & Launch is under way. On the Connected stimulus the
 * pending launch or notification is dispatched. Both the Connected and the
 * Cancel stimulus stop listening for callbacks and return the machine to the
 * StartAndLaunch state.
 */
public final class ConnectedState extends LaunchState {

    private static ConnectedState instance;
    private static final String TAG = ConnectedState.class.getSimpleName();

    public static synchronized void initialize(LaunchStateMachine machine) {
        DebugLog.debug(TAG, "initializing");

        if (instance != null) {
            throw new RuntimeException(
                    "Attempt to initialize state object multiple times");
        }

        instance = new ConnectedState(machine);
    }

    public static ConnectedState getInstance() {
        if (instance == null) {
            throw new RuntimeException("State isn't initialized yet");
        }

        return instance;
    }

    protected ConnectedState(LaunchStateMachine machine) {
        super(machine);
    }

    @Override
    public void onConnected() {
        DebugLog.debug(TAG, "Connected stimulus received");
        machine.setState(StartAndLaunchState.getInstance());
        machine.unregisterListener();
        machine.dispatchLaunch();
    }

    @Override
    public void onCancel() {
        DebugLog.debug(TAG, "Cancel stimulus received");
        machine.setState(StartAndLaunchState.getInstance());
        machine.unregisterListener();
    }
}
