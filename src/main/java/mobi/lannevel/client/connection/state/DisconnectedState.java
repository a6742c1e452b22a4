/*
 * Idle starting state, set by the machine's constructor and by reset. Only
 * connect-to-virtual-device has an effect here: it moves to CommServiceConnectingState and starts
 * the comm service through NetworkState, which begins the connect sequence. Every other event only
 * logs as invalid.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class DisconnectedState extends ConnectionState {
	private static final String TAG = DisconnectedState.class.getSimpleName();
	private static DisconnectedState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new DisconnectedState(machine);
	}

	static public DisconnectedState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	protected DisconnectedState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectToVirtualDevice() {
		DebugLog.debug(TAG, "Connect to Virtual Device stimulus received");
		// The state changes first, so the connected-to-comm-service event that follows is handled
		// by CommServiceConnectingState.
		machine.setState(CommServiceConnectingState.getInstance());
		NetworkState.getInstance().startCommService();
	}
}
