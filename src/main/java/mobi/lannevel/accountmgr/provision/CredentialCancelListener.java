/*
 * Cancel button on the credential prompt; it ends the whole session through the state machine
 * rather than going back a step.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class CredentialCancelListener implements View.OnClickListener
{
    final AuthPasswordFragment fragment;

    CredentialCancelListener(AuthPasswordFragment arg) {
        fragment = arg;
    }

    @Override
    public void onClick(View v)
    {
        DebugLog.debug(AuthPasswordFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
