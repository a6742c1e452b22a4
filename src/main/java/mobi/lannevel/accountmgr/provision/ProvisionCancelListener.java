/*
 * Cancel button handler on the provisioning-failed screen, which ends the whole session through
 * finishSession rather than entering a final state.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ProvisionCancelListener implements View.OnClickListener {

    final ProvisionFailedFragment2 fragment;

    ProvisionCancelListener(ProvisionFailedFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionFailedFragment2.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
