/*
 * Handles events while an agent connection is pending. Connected-to-agent calls
 * NetworkState.startAgentConnection and moves to AgentConnectedState. Cancel asks NetworkState to
 * cancel and moves to VirtualDeviceConnectingState, while failure or closure return to
 * DisconnectedState. The state is entered from QemuConnectingState and from AgentConnectedState on
 * disconnect from agent.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class AgentConnectingState extends ConnectionState {
	private static final String TAG = AgentConnectingState.class.getSimpleName();
	private static AgentConnectingState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new AgentConnectingState(machine);
	}

	static public AgentConnectingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	private AgentConnectingState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectedToAgent() {
		DebugLog.debug(TAG, "Connected to Agent stimulus received");

		// The agent connection is started when this event arrives, not on entry, so
		// startAgentConnection runs only if the event reaches the machine while it is in this
		// state.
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
		// Failure and closure both go straight to DisconnectedState without a NetworkState call,
		// unlike CommServiceConnectingState, which closes the connection first.
		machine.setState(DisconnectedState.getInstance());
	}

	@Override
	public void onConnectionClosed() {
		DebugLog.debug(TAG, "Connection closed stimulus received");
		machine.setState(DisconnectedState.getInstance());
	}
}
