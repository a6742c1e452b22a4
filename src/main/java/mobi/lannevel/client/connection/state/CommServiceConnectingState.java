/*
 * Handles the first step of a connect. When the comm service reports connected, it starts the Qemu
 * connection through NetworkState and moves to QemuConnectingState. Cancellation and failure both
 * close the connection and return to DisconnectedState. The state is entered from
 * DisconnectedState and ClosingState, each of which calls startCommService right after switching
 * here.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class CommServiceConnectingState extends ConnectionState {
	private static final String TAG = CommServiceConnectingState.class.getSimpleName();
	private static CommServiceConnectingState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new CommServiceConnectingState(machine);
	}

	static public CommServiceConnectingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	protected CommServiceConnectingState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectedToCommService() {
		DebugLog.debug(TAG, "Connected to CommService stimulus received");
		// Here the NetworkState call comes before setState; both run inside the synchronized
		// handleEvent, so no other thread's event sees the machine between them.
		NetworkState.getInstance().startQemuConnection();
		machine.setState(QemuConnectingState.getInstance());
	}

	@Override
	public void onConnectCancelled() {
		DebugLog.debug(TAG, "Connect cancelled stimulus received");
		// A cancel here closes the connection and goes straight to DisconnectedState, whereas the
		// later connecting states cancel and then wait in VirtualDeviceConnectingState.
		NetworkState.getInstance().closeConnection();
		machine.setState(DisconnectedState.getInstance());
	}

	@Override
	public void onConnectFailed() {
		DebugLog.debug(TAG, "Connect failed stimulus received");
		NetworkState.getInstance().closeConnection();
		machine.setState(DisconnectedState.getInstance());
	}
}
