/*
 * Waits for the Qemu link after the comm service has connected, and the next state depends on
 * which report comes first. Connected-to-Qemu moves to AgentConnectingState to wait for the agent.
 * Connected-to-agent arriving first moves to QemuConnectedState to wait for Qemu. Cancel asks
 * NetworkState to cancel and waits in VirtualDeviceConnectingState, while failure or closure
 * return to DisconnectedState.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class QemuConnectingState extends ConnectionState {
	private static final String TAG = QemuConnectingState.class.getSimpleName();
	private static QemuConnectingState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new QemuConnectingState(machine);
	}

	static public QemuConnectingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	protected QemuConnectingState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectedToQemu() {
		DebugLog.debug(TAG, "Connected to QEMU stimulus received");
		// No NetworkState call is made here; the agent connection is started later, when
		// AgentConnectingState receives connected-to-agent.
		machine.setState(AgentConnectingState.getInstance());
	}

	@Override
	public void onConnectedToAgent() {
		DebugLog.debug(TAG, "Connected to Agent stimulus received");
		// Example: comm service, then agent, then Qemu reports give CommServiceConnecting,
		// QemuConnecting, QemuConnected, then AgentConnected.
		machine.setState(QemuConnectedState.getInstance());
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
	public void onConnectionClosed() {
		DebugLog.debug(TAG, "Connection closed stimulus received");
		machine.setState(DisconnectedState.getInstance());
	}
}
