/*
 * Handles a cancel click by logging the choice under the fragment's tag, then ending the session
 * through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ManualCancelClickListener implements View.OnClickListener {
    final ProvisionManuallyFragment fragment;

    ManualCancelClickListener(ProvisionManuallyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionManuallyFragment.TAG, "Chose the Cancel button");
        // The state machine is fetched at click time, not at construction.
        fragment.getStateMachine().finishSession();
    }
}
