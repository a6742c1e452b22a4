/*
 * Holds the current ConnectionState and routes each ConnectionEvent to the matching handler on it,
 * while the states call setState to move the machine along. The constructor creates all eight
 * state singletons bound to this machine and starts in DisconnectedState. handleEvent and reset
 * are synchronized, so transitions run one at a time.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.logging.DebugLog;

final public class ConnectionStateMachine {
	private final static String TAG = ConnectionStateMachine.class.getSimpleName();

	private ConnectionState state;

	public ConnectionStateMachine() {
		DebugLog.debug(TAG, "Constructing");
		// Every state must be initialized before any handler runs, because handlers look up their
		// successor with getInstance. Constructing a second machine throws from this first
		// initialize.
		DisconnectedState.initialize(this);
		CommServiceConnectingState.initialize(this);
		QemuConnectingState.initialize(this);
		AgentConnectingState.initialize(this);
		QemuConnectedState.initialize(this);
		AgentConnectedState.initialize(this);
		VirtualDeviceConnectingState.initialize(this);
		ClosingState.initialize(this);
		state = DisconnectedState.getInstance();
	}

	public synchronized void handleEvent(ConnectionEvent event) {

		// A null event throws NullPointerException from this switch on an enum.
		switch (event) {

		case CONNECT_TO_VIRTUAL_DEVICE:
			state.onConnectToVirtualDevice();
			break;

		case CONNECTED_TO_COMM_SERVICE:
			state.onConnectedToCommService();
			break;

		case CONNECTED_TO_QEMU:
			state.onConnectedToQemu();
			break;

		case CONNECTED_TO_AGENT:
			state.onConnectedToAgent();
			break;

		case CONNECT_CANCELLED:
			state.onConnectCancelled();
			break;

		case CONNECT_FAILED:
			state.onConnectFailed();
			break;

		case DISCONNECT_FROM_AGENT:
			state.onDisconnectFromAgent();
			break;

		case CONNECTION_CLOSED:
			state.onConnectionClosed();
			break;

		}

	}

	public synchronized void reset() {
		// The current state runs its cancel handling first (for example
		// NetworkState.cancelConnection in a Qemu or agent state). The state is then forced to
		// DisconnectedState, whatever that handler chose.
		state.onConnectCancelled();
		state = DisconnectedState.getInstance();
	}

	protected ConnectionState getState() {
		return state;
	}

	/**
	 * This method is not synchronized itself; in the shown handlers it runs inside handleEvent or
	 * reset, which hold the machine's lock.
	 */
	protected void setState(ConnectionState state) {
		DebugLog.debug(TAG, "Setting new state - " + state);
		this.state = state;
	}
}
