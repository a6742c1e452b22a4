/*
 * Handles the state entered from QemuConnectingState when the agent reports connected before Qemu
 * does. A later connected-to-Qemu starts the agent connection and moves to AgentConnectedState.
 * Cancel asks NetworkState to cancel and waits in VirtualDeviceConnectingState, while failure or
 * disconnect from agent return to DisconnectedState. Connection-closed is not overridden here, so
 * it only logs and the state stays.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class QemuConnectedState extends ConnectionState {
	private static final String TAG = QemuConnectedState.class.getSimpleName();
	private static QemuConnectedState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new QemuConnectedState(machine);
	}

	static public QemuConnectedState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	private QemuConnectedState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectedToQemu() {
		DebugLog.debug(TAG, "Connected to QEMU stimulus received");
		// Connected-to-agent has already arrived in QemuConnectingState, so the agent connection
		// is started here and AgentConnectingState is skipped.
		NetworkState.getInstance().startAgentConnection();
		machine.setState(AgentConnectedState.getInstance());
	}

	@Override
	public void onConnectCancelled() {
		DebugLog.debug(TAG, "Connect cancelled stimulus received");
		NetworkState.getInstance().cancelConnection();
		machine.setState(VirtualDeviceConnectingState.getInstance());
	}

	@Override
	public void onConnectFailed() {
		DebugLog.debug(TAG, "Connect failed stimulus received");
		machine.setState(DisconnectedState.getInstance());
	}

	@Override
	public void onDisconnectFromAgent() {
		DebugLog.debug(TAG, "Disconnect from Agent stimulus received");
		// Disconnecting from the agent here goes to DisconnectedState, whereas AgentConnectedState
		// returns to AgentConnectingState.
		machine.setState(DisconnectedState.getInstance());
	}
}
