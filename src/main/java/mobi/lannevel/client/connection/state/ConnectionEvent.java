package mobi.lannevel.client.connection.state;

/**
 * Events that can change the current connection state.
 */
public enum ConnectionEvent {
	/** Request to connect to the virtual device */
	CONNECT_TO_VIRTUAL_DEVICE,

	/** Fired when client has connected to communication service */
	CONNECTED_TO_COMM_SERVICE,

	/** Fired when client has connected to QEMU */
	CONNECTED_TO_QEMU,

	/** Fired when client has connected to Agent */
	CONNECTED_TO_AGENT,

	/** Fired when a pending connection is cancelled */
	CONNECT_CANCELLED,

	/** Fired when a connect fails */
	CONNECT_FAILED,

	/** Fired when client has disconnected from agent */
	DISCONNECT_FROM_AGENT,

	/** Fired when the connection is closed */
	CONNECTION_CLOSED
}
