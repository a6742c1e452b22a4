/*
 * Handles Cancel on the password-failed screen. It logs the choice and ends the whole provisioning
 * session through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class PasswordFailedCancelClickListener implements View.OnClickListener {
    final PasswordFailedFragment fragment;

    PasswordFailedCancelClickListener(PasswordFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(PasswordFailedFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
