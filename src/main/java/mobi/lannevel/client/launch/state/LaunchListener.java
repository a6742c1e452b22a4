/*
 * Forwards user-experience callbacks into the launch state machine's current state. A confirmation
 * becomes a connected stimulus, and a cancellation reselects the machine's pending account and
 * then becomes a disconnected stimulus. Both callbacks are only logged and dropped while the
 * machine reports a StartAndLaunchState. onResult does nothing.
 */
package mobi.lannevel.client.launch.state;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.userexperience.Callbacks;
import mobi.lannevel.logging.DebugLog;

class LaunchListener implements Callbacks {

    final LaunchStateMachine machine;

    LaunchListener(LaunchStateMachine machine) {
        this.machine = machine;
    }

    @Override
    public void onConfirm() {
        if (machine.getState() instanceof StartAndLaunchState) {
            DebugLog.debug(LaunchStateMachine.TAG, "Thanks for the update, but we aren't " +
                    "doing a Start & Launch right now");
        } else {
            machine.state.onConnected();
        }
    }

    @Override
    public void onCancelled() {
        if (machine.getState() instanceof StartAndLaunchState) {
            DebugLog.debug(LaunchStateMachine.TAG, "Thanks for the update, but we aren't " +
                    "doing a Start & Launch right now");
        } else {
            // The pending account is reselected before the state handles the disconnect, so the
            // state runs with that account already selected.
            AceAccountManager.getInstance()
                    .selectAccount(machine.pendingAccountId);
            machine.state.onDisconnected();
        }
    }

    @Override
    public void onResult(String newAccountName, boolean userInitiated) {
    }
}
