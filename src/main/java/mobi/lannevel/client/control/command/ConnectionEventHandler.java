package mobi.lannevel.client.control.command;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.control.DisconnectReason;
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
	public void onAppResumed()
	{
		UserExperienceStateMachine.getInstance().onAppResumed();
	}
	
	@Override
	public void onConnectionStateChanged(DisconnectReason reason, boolean connected)
	{
		AceAccountManager accountManager = AceAccountManager.getInstance();
		if (accountManager.shouldResetSession()) {
			connected = true;
		}
		if (connected)
		{
			accountManager.resetSession();
		}
		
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
