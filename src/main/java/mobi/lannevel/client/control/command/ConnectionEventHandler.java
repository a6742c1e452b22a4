/*
 * Handles network connection events for CommandController. On connect it asks the UX state machine
 * to request all permissions. On disconnect it invalidates the account token when the session was
 * connected or a shared account exists, sends authentication and SPICE connect failures home while
 * the application is not initialized, and otherwise shows a disconnect notice unless the user
 * requested it.
 */
package mobi.lannevel.client.control.command;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.connection.ConnectionCallbacks;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;

class ConnectionEventHandler implements ConnectionCallbacks
{
	final CommandController controller;
	
	ConnectionEventHandler(CommandController connectionCallbacks)
	{
		this.controller = connectionCallbacks;
	}
	
	@Override
	public void onConnected()
	{
		UserExperienceStateMachine.getInstance().onRequestAllPermissions();
	}
	
	@Override
	public void onDisconnected(DisconnectReason reason, boolean connected)
	{
		AceAccountManager accountManager = AceAccountManager.getInstance();
		// A shared account forces token invalidation even when no connection was made.
		if (accountManager.hasSharedAccount()) {
			connected = true;
		}
		if (connected)
		{
			accountManager.invalidateToken();
		}
		
		// When the application is already initialized these reasons fall through to the notice
		// below.
		if  (reason == DisconnectReason.AUTHENTICATION_ERROR || reason == DisconnectReason.AUTHENTICATION_EXPIRED || reason == DisconnectReason.SPICE_CONNECT_FAILURE) {
			if  (!DCClientApplication.isInitialized()) {
				UserExperienceStateMachine.getInstance().onHomeRequested();
				return;
			}
		}
		
		if (reason != DisconnectReason.USER_DISCONNECT) {
			UserExperienceStateMachine.getInstance().disconnectWithNotice(reason);
		} else {
			DebugLog.debug(CommandController.tag, "User initiated disconnect completed.");
		}
	}

}
