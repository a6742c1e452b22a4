/*
 * Base of the state pattern: by default every stimulus method only writes a debug log naming the
 * current state. A subclass therefore overrides just the events it reacts to, and all other events
 * leave the state unchanged. Subclasses reach the machine through the shared static field.
 */
package mobi.lannevel.client.connection.state;

import mobi.lannevel.logging.DebugLog;

public class ConnectionState {
	private static final String TAG = ConnectionState.class.getSimpleName();
	/**
	 * The field is static, so every state shares one reference and each constructor overwrites it
	 * with its own argument. After the ConnectionStateMachine constructor finishes, every state
	 * points to that machine.
	 */
	protected static ConnectionStateMachine machine;

	protected ConnectionState(ConnectionStateMachine machine) {
		ConnectionState.machine = machine;
	}

	protected void onConnectToVirtualDevice() {
		// The log names machine.getState(), which is the state that received the unexpected event.
		DebugLog.debug(TAG, "Invalid connect to Virtual Device stimulus from " + machine.getState());
	}

	protected void onConnectedToCommService() {
		DebugLog.debug(TAG, "Invalid connected to CommService stimulus from " + machine.getState());
	}

	protected void onConnectedToQemu() {
		DebugLog.debug(TAG, "Invalid connected to QEMU stimulus from " + machine.getState());
	}

	protected void onConnectedToAgent() {
		DebugLog.debug(TAG, "Invalid connected to Agent stimulus from " + machine.getState());
	}

	protected void onConnectCancelled() {
		DebugLog.debug(TAG, "Invalid cancel connect stimulus from " + machine.getState());
	}

	protected void onConnectFailed() {
		DebugLog.debug(TAG, "Invalid connect failure stimulus from " + machine.getState());
	}

	protected void onConnectionClosed() {
		DebugLog.debug(TAG, "Invalid connectiong closed stimulus from " + machine.getState());
	}

	protected void onDisconnectFromAgent() {
		DebugLog.debug(TAG, "Invalid disconnect from Agent stimulus from " + machine.getState());
	}
}
