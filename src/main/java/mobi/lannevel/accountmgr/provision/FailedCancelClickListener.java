/*
 * Handles Cancel on the provisioning-failed screen. It logs the choice and ends the whole
 * provisioning session through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class FailedCancelClickListener implements View.OnClickListener {
    final ProvisionFailedFragment fragment;

    FailedCancelClickListener(ProvisionFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionFailedFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
