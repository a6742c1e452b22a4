/*
 * Copies activity focus changes into CommandController's flags; a loss also marks a pending focus
 * restore and records whether the UX machine was awaiting sync, which lets startAccountFlow reopen
 * the account home later.
 */
package mobi.lannevel.client.control.command;

import mobi.lannevel.client.control.focus.AudioFocusCallback;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;

class FocusStateListener implements AudioFocusCallback
{

	final CommandController controller;

	FocusStateListener(CommandController commandController)
	{
		controller = commandController;
	}

	@Override
	public void onFocusGained()
	{
		controller.outOfFocus = false;
	}

	@Override
	public void onFocusLost()
	{
		controller.outOfFocus = true;
		controller.focusRestorePending = true;
		controller.reenterAccountHome = UserExperienceStateMachine.getInstance().isAwaitingSync();
	}
}
