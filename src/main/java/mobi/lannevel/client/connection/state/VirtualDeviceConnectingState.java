/*
 * Waits after a cancel for the old connection to close; it is reached from the Qemu and agent
 * states and from ClosingState. If the close arrives first, the machine settles in
 * DisconnectedState. If a new connect-to-virtual-device arrives first, it moves to ClosingState,
 * which restarts the sequence once the close completes. It makes no NetworkState calls itself.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class VirtualDeviceConnectingState extends ConnectionState {
	private static final String TAG = VirtualDeviceConnectingState.class.getSimpleName();
	private static VirtualDeviceConnectingState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new VirtualDeviceConnectingState(machine);
	}

	static public VirtualDeviceConnectingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	protected VirtualDeviceConnectingState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectToVirtualDevice() {
		DebugLog.debug(TAG, "Connect to Virtual Device stimulus received");
		// Example: cancel in AgentConnectedState, then connect, then closed gives
		// VirtualDeviceConnecting, Closing, then CommServiceConnecting, with startCommService
		// called.
		machine.setState(ClosingState.getInstance());
	}

	@Override
	public void onConnectionClosed() {
		DebugLog.debug(TAG, "Connection closed stimulus received");
		// The close arrived with no new connect request, so the machine ends idle rather than
		// restarting.
		machine.setState(DisconnectedState.getInstance());
	}
}
