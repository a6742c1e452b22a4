/*
 * Waits for the previous connection to finish closing after a new connect-to-virtual-device
 * arrived while a cancel was still pending. Once the close is reported, it restarts the sequence
 * by starting the comm service. Only connection-closed and connect-cancelled are handled here, and
 * every other event only logs as invalid.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

@SuppressWarnings("unused")
final public class ClosingState extends ConnectionState {
	private static final String TAG = ClosingState.class.getSimpleName();
	private static ClosingState instance;

	/**
	 * Creates the single instance for the given state machine. Must only be
	 * called once.
	 */
	static public synchronized void initialize(ConnectionStateMachine machine) {
		DebugLog.debug(TAG, "initializing");
		if (instance != null) {
			throw new RuntimeException("Attempt to initialize state object multiple times");
		}

		instance = new ClosingState(machine);
	}

	static public ClosingState getInstance() {
		if (instance == null) {
			throw new RuntimeException("State isn't initialized yet");
		} else {
			return instance;
		}
	}

	protected ClosingState(ConnectionStateMachine machine) {
		super(machine);
	}

	@Override
	public void onConnectionClosed() {
		DebugLog.debug(TAG, "Connection closed stimulus received");
		// The state is switched before startCommService is called, so any event handled once that
		// call begins finds CommServiceConnectingState.
		machine.setState(CommServiceConnectingState.getInstance());
		NetworkState.getInstance().startCommService();
	}

	@Override
	public void onConnectCancelled() {
		DebugLog.debug(TAG, "Connect cancelled stimulus received");
		// A cancel here returns to VirtualDeviceConnectingState, where a later connection-closed
		// leads to DisconnectedState and no restart happens.
		machine.setState(VirtualDeviceConnectingState.getInstance());
	}
}
