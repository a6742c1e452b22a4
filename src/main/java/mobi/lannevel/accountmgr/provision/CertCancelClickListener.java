/*
 * Handles Cancel on the connection screen. It logs the choice and ends the whole provisioning
 * session through the fragment's state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class CertCancelClickListener implements View.OnClickListener {
    final ProvisionConnectionFragment fragment;

    CertCancelClickListener(ProvisionConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionConnectionFragment.TAG, "Chose the Cancel button");
        fragment.getStateMachine().finishSession();
    }
}
