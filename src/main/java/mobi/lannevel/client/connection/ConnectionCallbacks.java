package mobi.lannevel.client.connection;

import mobi.lannevel.client.central_command.DisconnectReason;

public interface ConnectionCallbacks {
	/**
	 * Called when the connection is established.
	 */
	void onConnected();
	
	/**
	 * Called when the connection is closed or cannot be made.
	 * 
	 * @param reason
	 *            the reason for the disconnect.
	 * @param channelError
	 *            whether the disconnect was caused by a channel error.
	 * 
	 */
	void onDisconnected(DisconnectReason reason, boolean channelError);
}
